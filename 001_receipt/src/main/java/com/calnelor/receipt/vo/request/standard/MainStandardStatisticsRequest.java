/*
 * Fixes statistics requests to main conditions and MainStandardAggregation entries.
 */
package com.calnelor.receipt.vo.request.standard;

public class MainStandardStatisticsRequest extends StandardStatisticsRequest<MainCondition,MainStandardAggregation> {

}
