/*
 * Holds one link between a source bill line and the auto-merged line it was combined into, with
 * that line's amounts, prepaid-card, discount and deduction figures; Lombok generates accessors,
 * equals, hashCode and toString.
 */
package com.calnelor.receipt.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * The generated equals and hashCode cover every field, id included, so changing a field alters the
 * hash of an instance already in a hash set.
 */
@Data
@ApiModel(value = "BillRelation", description = "自动合并关系对象")
public class BillRelation {
    @ApiModelProperty("主键")
    private Long id;

    @ApiModelProperty("源明细id")
    private Long originItemId;

    @ApiModelProperty("自动组合合并id")
    private Long autoItemId;

    private Long autoBillId;

    @ApiModelProperty("源业务单id")
    private Long originBillId;

    @ApiModelProperty("批次号")
    private Long batchNo;

    @ApiModelProperty("源业务单号")
    private String billNo;

    /**
     * Amounts start as null, not zero, so check for null before arithmetic, and compare with
     * compareTo because BigDecimal equals treats 1.0 and 1.00 as different.
     */
    @ApiModelProperty("源业务单税额")
    private BigDecimal sourceTaxAmount;

    @ApiModelProperty("源单明细含税金额")
    private BigDecimal sourceAmountWithTax;

    @ApiModelProperty("源单明细不含税金额")
    private BigDecimal sourceAmountWithoutTax;

    @ApiModelProperty("价内预付卡含税金额")
    private BigDecimal innerPrepayAmountWithTax;

    @ApiModelProperty("价内预付卡不含税金额")
    private BigDecimal innerPrepayAmountWithoutTax;

    @ApiModelProperty("价内预付卡税额")
    private BigDecimal innerPrepayAmountTax;

    @ApiModelProperty("价外预付卡含税金额")
    private BigDecimal outerPrepayAmountWithTax;

    @ApiModelProperty("价外预付卡不含税金额")
    private BigDecimal outerPrepayAmountWithoutTax;

    @ApiModelProperty("价外预付卡税额")
    private BigDecimal outerPrepayAmountTax;

    @ApiModelProperty("折扣含税金额")
    private BigDecimal innerDiscountWithTax;

    @ApiModelProperty("折扣不含税金额")
    private BigDecimal innerDiscountWithoutTax;

    @ApiModelProperty("折扣税额")
    private BigDecimal innerDiscountTax;

    @ApiModelProperty("价外折扣含税金额")
    private BigDecimal outerDiscountWithTax;

    @ApiModelProperty("价外折扣不含税金额")
    private BigDecimal outerDiscountWithoutTax;

    @ApiModelProperty("价外折扣税额")
    private BigDecimal outerDiscountTax;

    @ApiModelProperty("扣除额")
    private BigDecimal deductions;

}
