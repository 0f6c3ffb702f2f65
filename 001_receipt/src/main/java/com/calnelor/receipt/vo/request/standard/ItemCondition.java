/*
 * Represents a condition on detail (item) documents. Its or, and and not lists nest further
 * ItemConditions, while parent holds MainConditions that tie the query to the owning main
 * document. getRelation and getParent both return the same parent list, so the generic Condition
 * view and direct bean access see one state.
 */
package com.calnelor.receipt.vo.request.standard;

import io.swagger.annotations.ApiModel;

import java.util.List;

import lombok.ToString;

/**
 * 查询条件
 *
 */
@ApiModel
@ToString
public class ItemCondition extends AbstractCondition<ItemCondition, MainCondition>{

    private List<ItemCondition> or;

    private List<ItemCondition> and;

    private List<ItemCondition> not;

    private List<MainCondition> parent;

    public ItemCondition() {
    }

    public ItemCondition(String field, Object value, Operator operator) {
        super(field, value, operator);
    }

    /**
     * Binds P to MainCondition, mirroring MainCondition.getRelation, which returns its
     * ItemCondition children.
     */
    @Override
    public List<MainCondition> getRelation() {
        return parent;
    }

    public void setOr(List<ItemCondition> or) {
        this.or = or;
    }

    public void setAnd(List<ItemCondition> and) {
        this.and = and;
    }

    public void setNot(List<ItemCondition> not) {
        this.not = not;
    }

    public void setParent(List<MainCondition> parent) {
        this.parent = parent;
    }

    @Override
    public List<ItemCondition> getOr() {
        return or;
    }

    @Override
    public List<ItemCondition> getAnd() {
        return and;
    }

    @Override
    public List<ItemCondition> getNot() {
        return not;
    }

    public List<MainCondition> getParent() {
        return parent;
    }
}
