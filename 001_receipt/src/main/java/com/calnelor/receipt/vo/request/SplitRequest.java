/*
 * Carries one bill-split request, with Lombok @Data generating its accessors, equals, hashCode and
 * toString. Validation rejects a null splitType, splitByCalcType, billId or apportion, but the
 * numeric codes themselves are not range-checked here.
 */
package com.calnelor.receipt.vo.request;

import com.calnelor.receipt.vo.UserInfo;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 分票请求对象
 */
@Data
public class SplitRequest {
    // 拆分方式 1-按数量拆分 2-按金额拆分 3-按比例拆分

    @NotNull(message = "拆分方式不允许为空")
    @ApiModelProperty("拆分方式1-按数量拆分 2-按金额拆分， 3-按比例拆分")
    private Integer splitType;
    // 单价计算方式 1. 保留单价 反算数量，2. 保留数量 反算单价，3. 数量单价清空

    @NotNull(message = "单价数量计算方式不允许为空")
    @ApiModelProperty("单价数量计算方式 1. 保留单价 反算数量，2. 保留数量 反算单价，3. 数量单价清空")
    private Integer splitByCalcType;
    // 业务单主键

    @NotNull(message = "业务单主键不允许为空")
    @ApiModelProperty("业务单主键")
    private Long billId;
    // 拆分值

    @NotNull(message = "拆分值不允许为空")
    @ApiModelProperty("拆分值")
    private BigDecimal apportion;

    private UserInfo userInfo;
}
