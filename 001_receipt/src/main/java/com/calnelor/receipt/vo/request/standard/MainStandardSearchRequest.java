/*
 * Search request over main documents, made of a required MainCondition root plus includeChild,
 * which selects whether results carry child documents. Validation allows only EXCLUDE_CHILD and
 * INCLUDE_CHILD, and isExcludeChild turns the flag into a boolean.
 */
package com.calnelor.receipt.vo.request.standard;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.ToString;

@ToString
@ApiModel
public class MainStandardSearchRequest extends StandardSearch<MainCondition> {

    public static final int EXCLUDE_CHILD = 0;
    public static final int INCLUDE_CHILD = 1;

    @NotNull
    private MainCondition condition;

    /**
     * NotNull, Min and Max limit includeChild to 0 or 1.
     */
    @NotNull(message = "无效的参数[includeChild:null],结果集是否需要包含子文档，0不包含，1包含")
    @Min(value = EXCLUDE_CHILD, message = "无效的参数[includeChild:${validatedValue}],结果集是否需要包含子文档，0不包含，1包含")
    @Max(value = INCLUDE_CHILD, message = "无效的参数[includeChild:${validatedValue}],结果集是否需要包含子文档，0不包含，1包含")
    @ApiModelProperty(hidden = true)
    private Integer includeChild = EXCLUDE_CHILD;

    /**
     * Hidden because the is-prefix makes this method look like a bean property. It returns true
     * for 0 and false for 1. Because includeChild is unboxed with intValue, calling it after
     * setIncludeChild(null) throws NullPointerException.
     */
    @ApiModelProperty(hidden = true)
    public boolean isExcludeChild() {
        return includeChild.intValue() == EXCLUDE_CHILD;
    }

    public void setCondition(MainCondition condition) {
        this.condition = condition;
    }

    public void setIncludeChild(Integer includeChild) {
        this.includeChild = includeChild;
    }

    @Override
    public MainCondition getCondition() {
        return condition;
    }

    public Integer getIncludeChild() {
        return includeChild;
    }

}
