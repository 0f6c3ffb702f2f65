/*
 * Request body for fetching main and detail data of the business bills named by ID, with an
 * invoiceable-status flag.
 */
package com.calnelor.receipt.vo.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 业务单主明细详情入参类
 */
@Data
@ApiModel(value = "billDetailQueryRequest", description = "业务单主明细详情入参对象")
public class BillDetailQueryRequest {

    @ApiModelProperty("业务单集合")
    private List<Long> billIdList;

    /**
     * A boxed Integer, so it may be null when no flag is sent.
     */
    @ApiModelProperty("可开票标识")
    private Integer usingStatus;

}
