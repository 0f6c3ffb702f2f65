/*
 * Holds the leaf part of a query condition (field, value and operator), which MainCondition and
 * ItemCondition share. Those subclasses add their own or, and and not lists and the list that
 * links to the other level. Being abstract, it leaves getOr, getAnd, getNot and getRelation of
 * Condition to them, and T and P carry each subclass's own and linked condition types.
 */
package com.calnelor.receipt.vo.request.standard;

import io.swagger.annotations.ApiModelProperty;

import lombok.ToString;

/**
 * 查询条件
 */
@ToString
public abstract class AbstractCondition<T extends Condition, P extends Condition> implements Condition<T, P>  {

    @ApiModelProperty(value = "字段名,驼峰形式")
    private String field;

    @ApiModelProperty(value = "如果是数组类型，则operator默认为in;" +
            "如果是数字类型，operator默认为EQ;" +
            "如果是字符串类型，operator默认为EQ")
    private Object value;

    @ApiModelProperty(value = "逻辑操作符:相等EQ,小于LT,大于GT,小于等于LE,大于等于GE,包含IN")
    private Operator operator;

    public AbstractCondition() {
    }

    /**
     * Builds a leaf condition in one step; operator may be null here, because
     * Condition.setOperator lets an operator be assigned afterwards.
     */
    public AbstractCondition(String field, Object value, Operator operator) {
        this.field = field;
        this.value = value;
        this.operator = operator;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    @Override
    public void setOperator(Operator operator) {
        this.operator = operator;
    }

    @Override
    public String getField() {
        return field;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Operator getOperator() {
        return operator;
    }
}
