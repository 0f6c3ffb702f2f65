/*
 * Binds StandardAggregation to item conditions; only the key-field-type constructor exists, unlike
 * MainStandardAggregation's key-and-type one.
 */
package com.calnelor.receipt.vo.request.standard;

public class ItemStandardAggregation extends StandardAggregation<ItemCondition, ItemStandardAggregation> {

    public ItemStandardAggregation() {
    }

    public ItemStandardAggregation(String key, String field, AggregationType type) {
        super(key, field, type);
    }
}
