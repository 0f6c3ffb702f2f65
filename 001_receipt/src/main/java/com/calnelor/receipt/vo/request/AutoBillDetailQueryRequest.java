package com.calnelor.receipt.vo.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 自动合并结果单详情查询入参
 *
 */
@Data
@ApiModel(value = "autoBillDetailQueryRequest", description = "自动合并结果单详情查询入参")
public class AutoBillDetailQueryRequest {
    /**
     * 批次号
     */
    @ApiModelProperty(value = "批次号")
    private Long batchNo;
    /**
     * 自动合并业务单主键
     */
    @ApiModelProperty(value = "自动合并业务单主键")
    private Long autoBillId;
    /**
     * 合并类型
     */
    @ApiModelProperty(value = "合并类型")
    private Integer mergeType;
}
