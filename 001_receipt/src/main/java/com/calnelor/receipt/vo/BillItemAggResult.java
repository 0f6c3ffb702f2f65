/*
 * Holds result rows as string-keyed maps, a string-keyed aggregations map and a Long total,
 * documented for Swagger.
 */
package com.calnelor.receipt.vo;

import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.ToString;

import java.util.List;
import java.util.Map;

@Data
@ToString
@ApiModel(value = "BillItemAggResult", description = "明细聚合查询结果")
public class BillItemAggResult {

    private List<Map<String, Object>> datas;

    private Map<String, Object> aggregations;

    private Long total;

}
