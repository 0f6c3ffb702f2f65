/*
 * Request that carries the batch numbers for a bill status change along with push information.
 */
package com.calnelor.receipt.vo.request;

import com.calnelor.receipt.vo.PushInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates the accessors, and batchNos has no initializer, so it can be null.
 */
@Data
@ApiModel(value = "billStatusRequest", description = "业务单状态变更请求类")
public class BillStatusRequest {

    /**
     * 批次号
     */
    @ApiModelProperty(value = "批次号集合")
    private List<Long> batchNos;

    /**
     * 推送信息
     */
    @ApiModelProperty(value = "推送信息")
    private PushInfo pushInfo;
}
