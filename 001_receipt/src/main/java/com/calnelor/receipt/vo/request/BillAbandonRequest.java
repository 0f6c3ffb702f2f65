/*
 * Abandon request naming the bills by primary key, together with the acting user and push details.
 */
package com.calnelor.receipt.vo.request;

import com.calnelor.receipt.vo.PushInfo;
import com.calnelor.receipt.vo.UserInfo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 废弃请求
 *
 */
@Data
public class BillAbandonRequest {

    /**
     * 所选废弃单据集合
     */
    @ApiModelProperty(value = "业务单主键集合")
    private List<Long> billIds;

    /**
     * Identifies who performs the abandonment, as the confirm request does.
     */
    @ApiModelProperty(value = "用户信息")
    private UserInfo userInfo;

    @ApiModelProperty(value = "用户信息")
    private PushInfo pushInfo;

}
