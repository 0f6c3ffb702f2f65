/*
 * Request body for a scroll query, pairing the search filter with the fields to return and an enum
 * that selects the query type.
 */
package com.calnelor.receipt.model.request;

import com.calnelor.phoenix.esutils.bean.SearchModel;
import com.calnelor.receipt.enums.BillEsSearchEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * scroll入参对象
 */
@ApiModel(value = "ReceiptScrollRequest", description = "scroll入参对象")
@Data
public class ReceiptScrollRequest {

    @ApiModelProperty(value = "筛选器条件")
    private SearchModel searchModel;

    @ApiModelProperty(value = "查询字段")
    private List<String> fields;

    @ApiModelProperty(value = "查询类型")
    private BillEsSearchEnum searchEnum;
}
