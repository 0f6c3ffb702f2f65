/*
 * Request that carries bill ids for a bill marking change along with push information.
 */
package com.calnelor.receipt.vo.request;

import com.calnelor.receipt.vo.PushInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates the accessors, and billIds has no initializer, so it can be null.
 */
@Data
@ApiModel(value = "billUsingStatusRequest", description = "业务单据标识请求类")
public class BillUsingStatusRequest {

    /**
     * 单据id
     */
    @ApiModelProperty(value = "单据id集合")
    private List<Long> billIds;

    /**
     * 推送信息
     */
    @ApiModelProperty(value = "推送信息")
    private PushInfo pushInfo;
}
