/*
 * Defines the recursive condition tree that searches read. Each node carries a leaf test (field,
 * value, operator) and may group child nodes of type T in its or, and and not lists. getRelation
 * links a node to nodes of the other level, of type P. The T and P bounds use raw Condition, so
 * any implementation satisfies them.
 */
package com.calnelor.receipt.vo.request.standard;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public interface Condition<T  extends Condition, P  extends Condition> {

    /**
     * or表达式，对应es的should
     * @return
     */
    @ApiModelProperty(value = "or表达式，对应es的should")
    List<T> getOr();

    /**
     * and表达式，对应es的must
     * @return
     */
    @ApiModelProperty(value = "and表达式，对应es的must")
    List<T> getAnd();

    /**
     * not表达式，对应es的must_not
     * @return
     */
    @ApiModelProperty(value = "not表达式，对应es的must_not")
    List<T> getNot();

    /**
     * 主子文档关联查询
     */
    @ApiModelProperty(hidden = true)
    List<P> getRelation();

    /**
     * 字段名
     * @return
     */
    String getField();

    /**
     * 值
     * @return
     */
    Object getValue();

    /**
     * 运算符
     * @return
     */
    Operator getOperator();

    /**
     * 设置默认运算符
     * @param operator
     */
    void setOperator(Operator operator);
}
