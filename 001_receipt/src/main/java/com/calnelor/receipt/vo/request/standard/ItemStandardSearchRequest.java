/*
 * Search request over item documents, with a single ItemCondition root exposed through
 * StandardSearch.getCondition and an includeParent flag.
 */
package com.calnelor.receipt.vo.request.standard;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.ToString;

@ToString
@ApiModel
public class ItemStandardSearchRequest extends StandardSearch<ItemCondition> {

    private ItemCondition condition;

    /**
     * includeParent defaults to 0. Unlike MainStandardSearchRequest.includeChild it carries no
     * validation constraints, so any Integer, including null, is accepted.
     */
    @ApiModelProperty(hidden = true)
    private Integer includeParent = 0;

    public void setCondition(ItemCondition condition) {
        this.condition = condition;
    }

    public void setIncludeParent(Integer includeParent) {
        this.includeParent = includeParent;
    }

    @Override
    public ItemCondition getCondition() {
        return condition;
    }

    public Integer getIncludeParent() {
        return includeParent;
    }

}
