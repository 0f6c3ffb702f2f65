/*
 * Request body for supplementing business bill data. A search model selects the bills, and
 * separate objects hold the main-level and item-level values to fill in. It also carries user and
 * push information and a map of external display names.
 */
package com.calnelor.receipt.vo.request;

import com.calnelor.receipt.vo.BillItemUpdateExt;
import com.calnelor.receipt.vo.BillMainUpdateExt;
import com.calnelor.receipt.vo.BillUpdateSearchModel;
import com.calnelor.receipt.vo.PushInfo;
import com.calnelor.receipt.vo.UserInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Map;

/**
 * The display-name map nests two levels: both keys are strings and each inner value is the field's
 * external display name.
 */
@ApiModel(value = "billExtUpdateRequest", description = "业务单补录入参")
@Data
public class BillExtUpdateRequest {
    /**
     * 筛选器条件
     */
    @ApiModelProperty("筛选器条件")
    private BillUpdateSearchModel searchModel;
    /**
     * 业务单主信息补录
     */
    @ApiModelProperty("业务单主信息补录")
    private BillMainUpdateExt mainUpdateExt;

    /**
     * 业务单明细信息补录
     */
    @ApiModelProperty("业务单明细信息补录")
    private BillItemUpdateExt itemUpdateExt;

    /**
     * 字段对外展示名称
     */
    @ApiModelProperty("字段对外展示名称")
    private Map<String, Map<String, String>> convertDisplayName;

    /**
     * 用户信息
     */
    @ApiModelProperty("用户信息")
    private UserInfo userInfo;

    /**
     * 推送信息
     */
    @ApiModelProperty("推送信息")
    private PushInfo pushInfo;
}
