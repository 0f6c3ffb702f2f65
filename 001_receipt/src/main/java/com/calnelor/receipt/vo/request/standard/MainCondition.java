/*
 * Represents a condition on main documents. Its or, and and not lists nest further MainConditions,
 * and child holds ItemConditions applied to the main document's details. getRelation returns
 * child, so generic code reaches the item level through Condition without knowing the concrete
 * type. ItemCondition.getRelation walks back the other way.
 */
package com.calnelor.receipt.vo.request.standard;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.ToString;

/**
 * 查询条件
 *
 */
@ApiModel
@ToString
public class MainCondition extends AbstractCondition<MainCondition, ItemCondition> {

    private List<MainCondition> or;

    private List<MainCondition> and;

    private List<MainCondition> not;

    /**
     * child and the list returned by getRelation are the same field, so setChild changes both
     * views.
     */
    @ApiModelProperty("明细的查询条件")
    private List<ItemCondition> child;

    public MainCondition() {
    }

    public MainCondition(String field, Object value, Operator operator) {
        super(field, value, operator);
    }

    @Override
    public List<ItemCondition> getRelation() {
        return child;
    }

    public void setOr(List<MainCondition> or) {
        this.or = or;
    }

    public void setAnd(List<MainCondition> and) {
        this.and = and;
    }

    public void setNot(List<MainCondition> not) {
        this.not = not;
    }

    @Override
    public List<MainCondition> getOr() {
        return or;
    }

    @Override
    public List<MainCondition> getAnd() {
        return and;
    }

    @Override
    public List<MainCondition> getNot() {
        return not;
    }

    public List<ItemCondition> getChild() {
        return child;
    }

    public void setChild(List<ItemCondition> child) {
        this.child = child;
    }
}
