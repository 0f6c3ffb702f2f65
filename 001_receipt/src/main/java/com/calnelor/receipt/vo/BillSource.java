/*
 * Holds one record linking an item of a target bill to an item of a source bill, created by a
 * manual split, manual merge or automatic merge. Besides identifiers, it carries the source item's
 * tax, with-tax and without-tax amounts. It also carries the same three-way split for prepaid
 * cards and discounts, inside or outside the price, plus deductions. It is only a data carrier,
 * with no logic or checks.
 */
package com.calnelor.receipt.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from every field, so two
 * records compare by value, id included.
 */
@Data
@ApiModel(value="BillSource", description="手动拆分、合并源关系对象")
public class BillSource {

    @ApiModelProperty("主键")
    private Long id;

    @ApiModelProperty("目标单据ID")
    private Long targetBillId;

    @ApiModelProperty("单据明细id")
    private Long targetItemId;

    @ApiModelProperty("源单据ID")
    private Long sourceBillId;

    @ApiModelProperty("业务单号")
    private String billNo;

    /**
     * Shares its value with the history records of the same operation, grouping the rows one
     * action wrote.
     */
    @ApiModelProperty("操作批次号 同 history 表")
    private Long actionBatch;

    @ApiModelProperty("源单明细id")
    private Long sourceItemId;

    @ApiModelProperty("源单明细订单号")
    private String sourceItemNo;

    @ApiModelProperty("源单明细税额")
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

    /**
     * Codes are 1 manual split, 2 manual merge and 3 automatic merge; nothing here holds the value
     * to these.
     */
    @ApiModelProperty("1 手动拆分 2  手动合并 3 自动合并")
    private Integer relType;

    /**
     * 1 marks the link valid, 0 invalid.
     */
    @ApiModelProperty("溯源表状态 1 有效 0 无效")
    private Integer relStatus;

    @ApiModelProperty("客户编号")
    private String customerNo;

    /**
     * Kept as text rather than a date type, so its format is whatever the writer supplies.
     */
    @ApiModelProperty("创建时间")
    private String createTime;

    @ApiModelProperty("创建人")
    private Long createUser;

    @ApiModelProperty("租户id")
    private Long tenantId;

}
