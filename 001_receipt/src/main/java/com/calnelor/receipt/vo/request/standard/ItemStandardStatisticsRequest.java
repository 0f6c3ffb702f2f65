/*
 * Fixes statistics requests to item conditions and ItemStandardAggregation entries.
 */
package com.calnelor.receipt.vo.request.standard;

public class ItemStandardStatisticsRequest extends StandardStatisticsRequest<ItemCondition, ItemStandardAggregation> {
}
