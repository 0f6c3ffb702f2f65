/*
 * Extends the search options with a condition of type T and a list of aggregations of type S. The
 * self-bound S extends StandardAggregation<T, S> ties each aggregation to the same condition type
 * as the request.
 */
package com.calnelor.receipt.vo.request.standard;

import java.util.List;

import lombok.ToString;

@ToString
public abstract class StandardStatisticsRequest<T extends AbstractCondition, S extends StandardAggregation<T, S>> extends StandardSearch<T> {

    private T condition;

    private List<S> aggregation;

    public void setCondition(T condition) {
        this.condition = condition;
    }

    public void setAggregation(List<S> aggregation) {
        this.aggregation = aggregation;
    }

    @Override
    public T getCondition() {
        return condition;
    }

    public List<S> getAggregation() {
        return aggregation;
    }
}
