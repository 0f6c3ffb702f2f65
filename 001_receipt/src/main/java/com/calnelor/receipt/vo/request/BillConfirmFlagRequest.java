/*
 * Request body for confirming or rejecting business bills: an operation type chosen once for the
 * whole list of confirm data, plus the acting user and push information.
 */
package com.calnelor.receipt.vo.request;

import com.calnelor.receipt.vo.ConfirmData;
import com.calnelor.receipt.vo.PushInfo;
import com.calnelor.receipt.vo.UserInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(description = "业务单确认驳回入参对象", value = "billConfirmFlagRequest")
@Data
public class BillConfirmFlagRequest {

    /**
     * A boxed Integer, so it can be null when the caller leaves it unset.
     */
    @ApiModelProperty("操作类型(确认、驳回)")
    private Integer operationType;

    @ApiModelProperty("(确认、驳回)数据集合")
    List<ConfirmData> confirmDataList;

    @ApiModelProperty("用户信息")
    private UserInfo userInfo;

    @ApiModelProperty("推送信息")
    private PushInfo pushInfo;

}
