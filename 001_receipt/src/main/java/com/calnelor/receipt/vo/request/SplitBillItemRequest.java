/*
 * Asks for one source bill item, found by its key, to be split into the listed parts, by quantity
 * or by amount, with a chosen rule for recalculating price and quantity.
 */
package com.calnelor.receipt.vo.request;

import com.calnelor.receipt.vo.SplitItem;
import com.calnelor.receipt.vo.UserInfo;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

@Data
@ToString
@EqualsAndHashCode
public class SplitBillItemRequest {
    @ApiModelProperty("拆分方式 1-按数量拆分， 2-按金额拆分")
    private Integer splitType;
    @ApiModelProperty(("单价数量计算方式 1. 保留单价 反算数量，2. 保留数量 反算单价，3. 数量单价清空"))
    private Integer splitByCalcType;
    @ApiModelProperty("源明细主键")
    private Long itemId;
    @ApiModelProperty("拆分明细")
    private List<SplitItem> splitItems;
    private UserInfo userInfo;
}
