/*
 * Holds a combination function name, its combination conditions and a params string, and
 * implements the parent's accessors as plain field reads and writes.
 */
package com.calnelor.receipt.vo;

import com.calnelor.receipt.dto.merge.CombinationField;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;

import java.util.List;

@ApiModel
public class CombineConfigParamAssembly extends AbstractConfigParamAssembly {
    @ApiModelProperty("组合算子名称")
    private String functionName;
    @ApiModelProperty("组合条件")
    private List<CombinationField> conditions;

    /**
     * Lombok generates getParams here to pair with the overridden setParams; unlike the other two
     * fields, params has no Swagger label.
     */
    @Getter
    private String params;

    @Override
    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    @Override
    public void setConditions(List<CombinationField> conditions) {
        this.conditions = conditions;
    }

    @Override
    public void setParams(String params) {
        this.params = params;
    }

    @Override
    public String getFunctionName() {
        return functionName;
    }

    @Override
    public List<CombinationField> getConditions() {
        return conditions;
    }
}
