/*
 * A Lombok @Data value object, described for Swagger, that carries one line item of a business
 * document linked to an invoice. It holds the item's amounts with tax, without tax and as tax,
 * each also split into outer and inner discounts and prepaid-card parts, plus the invoice
 * identifiers. The class has no logic, so nothing checks that the amounts add up.
 */
package com.calnelor.receipt.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
@ApiModel(value="invRelationBillItemInfo", description="发票关联业务单明细信息")
public class InvRelationBillItemInfo {
    @ApiModelProperty(value="明细主键")
    private Long billItemId; //发票关联业务单明细主键
    @ApiModelProperty(value="业务单主键")
    private Long billId; //发票关联业务单主键
    /**
     * The generated equals uses BigDecimal.equals, which also compares scale, so an item holding
     * 1.0 differs from one holding 1.00.
     */
    @ApiModelProperty(value="含税金额")
    private BigDecimal amountWithTax; //含税金额
    @ApiModelProperty(value="不含税金额")
    private BigDecimal amountWithoutTax; //不含税金额
    @ApiModelProperty(value="税额")
    private BigDecimal taxAmount; //税额
    @ApiModelProperty(value="价外折扣含税金额")
    private BigDecimal outerDiscountWithTax; //价外折扣含税金额
    @ApiModelProperty(value="价外折扣不含税金额")
    private BigDecimal outerDiscountWithoutTax; //价外折扣不含税金额
    @ApiModelProperty(value="价外折扣税额")
    private BigDecimal outerDiscountTax; //价外折扣税额
    @ApiModelProperty(value="价内折扣含税金额")
    private BigDecimal innerDiscountWithTax; //价内折扣含税金额
    @ApiModelProperty(value="价内折扣不含税金额")
    private BigDecimal innerDiscountWithoutTax; //价内折扣不含税金额
    @ApiModelProperty(value="价内折扣税额")
    private BigDecimal innerDiscountTax; //价内折扣税额
    @ApiModelProperty(value="价外预付卡含税金额")
    private BigDecimal outerPrepayAmountWithTax; //价外预付卡含税金额
    @ApiModelProperty(value="价外预付卡不含税金额")
    private BigDecimal outerPrepayAmountWithoutTax; //价外预付卡不含税金额
    @ApiModelProperty(value="价外预付卡税额")
    private BigDecimal outerPrepayAmountTax; //价外预付卡税额
    @ApiModelProperty(value="价内预付卡含税金额")
    private BigDecimal innerPrepayAmountWithTax; //价内预付卡含税金额
    @ApiModelProperty(value="价内预付卡不含税金额")
    private BigDecimal innerPrepayAmountWithoutTax; //价内预付卡不含税金额
    @ApiModelProperty(value="价内预付卡税额")
    private BigDecimal innerPrepayAmountTax; //价内预付卡税额
    @ApiModelProperty(value="折扣不含税金额")
    private BigDecimal discountWithoutTax; //折扣不含税金额
    @ApiModelProperty(value="折扣含税金额")
    private BigDecimal discountWithTax; //折扣含税金额
    @ApiModelProperty(value="折扣税额")
    private BigDecimal discountTax; //折扣税额
    /**
     * The Swagger label calls this the discount's tax rate, and no scale is fixed here.
     */
    @ApiModelProperty(value="折扣税率")
    private BigDecimal discountRate; //折扣税率
    private String invoiceNo; //发票号码
    private String invoiceCode; //发票代码
    private String invoiceOperator; //发票制票人
    private String releaseInfo; //释放单信息
}
