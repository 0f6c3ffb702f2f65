/*
 * Request body that pairs a list of bill detail records with push information.
 */
package com.calnelor.receipt.vo.request;

import com.calnelor.receipt.vo.BillDetail;
import com.calnelor.receipt.vo.PushInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString, and billDetails starts out
 * null rather than empty.
 */
@Data
@ApiModel(value = "billDetailRequest", description = "业务单主明细详情请求类")
public class BillDetailRequest {

    /**
     * 业务单明细集合
     */
    @ApiModelProperty(value = "业务单主明细详情集合")
    private List<BillDetail> billDetails;

    /**
     * 推送信息
     */
    @ApiModelProperty(value = "推送信息")
    private PushInfo pushInfo;
}
