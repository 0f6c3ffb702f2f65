/*
 * Binds StandardAggregation to main conditions, offering a key-and-type constructor with no field
 * as well as the key-field-type one.
 */
package com.calnelor.receipt.vo.request.standard;

public class MainStandardAggregation extends StandardAggregation<MainCondition, MainStandardAggregation> {

    public MainStandardAggregation() {
    }

    public MainStandardAggregation(String key, AggregationType type) {
        super(key, type);
    }

    public MainStandardAggregation(String key, String field, AggregationType type) {
        super(key, field, type);
    }

}
