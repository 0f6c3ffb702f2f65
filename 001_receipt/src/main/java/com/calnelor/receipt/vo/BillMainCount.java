/*
 * Carries a list of results of any element type R with a total count and a set of summary amounts
 * and counts, all accessed through Lombok-generated getters and setters.
 */
package com.calnelor.receipt.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class BillMainCount<R> {
    /**
     * total is a primitive long, so it defaults to 0, while the Long and BigDecimal summary fields
     * stay null until set.
     */
    private long total;
    private List<R> list;
    @ApiModelProperty("未开含税总金额-单据专用")
    private BigDecimal totalAmountWithTax;
    @ApiModelProperty("未开不含税总金额-单据专用")
    private BigDecimal totalAmountWithoutTax;
    @ApiModelProperty("明细总数-单据专用")
    private Long totalDetailsCount;
    @ApiModelProperty("主信息总数-单据专用")
    private Long totalBillCount;
    @ApiModelProperty("含税总折扣-单据专用")
    private BigDecimal discountWithTaxTotal;
    @ApiModelProperty("不含税总折扣-单据专用")
    private BigDecimal discountWithoutTaxTotal;
    @ApiModelProperty("待开含税金额-单据专用")
    private BigDecimal pendingAmount;
    @ApiModelProperty("待开不含税金额-单据专用")
    private BigDecimal pendingAmountOut;
    @ApiModelProperty("待开税额-单据专用")
    private BigDecimal pendingTaxAmount;
}
