/*
 * Request body for the business bill list query, pairing filter conditions with a code for where
 * the request came from.
 */
package com.calnelor.receipt.vo.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * SearchRequest needs no import because it lives in this same package.
 */
@ApiModel(value = "billElasticSearchRequest", description = "业务单列表查询入参")
@Data
public class BillElasticSearchRequest {
    /**
     * 筛选器条件
     */
    @ApiModelProperty("筛选器条件")
    private SearchRequest searchModel;

    /**
     * 请求来源
     */
    @ApiModelProperty("请求来源")
    private Integer requestSource;

}
