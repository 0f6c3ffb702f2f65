/*
 * Request body for confirming bills picked by search criteria rather than by ID list. It carries
 * the criteria, uploader and receiver confirmation flags, a confirmation time, and the acting user
 * and push details.
 */
package com.calnelor.receipt.vo.request;

import com.calnelor.receipt.vo.PushInfo;
import com.calnelor.receipt.vo.UserInfo;
import com.calnelor.receipt.vo.request.standard.MainStandardSearchRequest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 协同确认-全局勾选
 *
 */
@Data
@ApiModel(value = "antBillConfirm", description = "协同确认-全局勾选")
public class AntBillConfirmRequest {

    /**
     * 筛选条件
     */
    private MainStandardSearchRequest mainStandardSearchRequest;

    /**
     * Integer rather than int, so it stays null when the caller leaves this side unset.
     */
    @ApiModelProperty(value = "上传方确认标识")
    private Integer uploadConfirmFlag;

    @ApiModelProperty(value = "接收方确认标识")
    private Integer receiveConfirmFlag;

    @ApiModelProperty(value = "确认时间")
    private Long confirmTime;

    @ApiModelProperty(value = "用户信息")
    private UserInfo userInfo;

    @ApiModelProperty(value = "推送信息")
    private PushInfo pushInfo;
}
