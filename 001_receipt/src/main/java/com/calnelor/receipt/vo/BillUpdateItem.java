/*
 * Carries the changed values for one bill line item, identified by its item number, as plain
 * properties. Lombok generates the getters, setters, equals, hashCode and toString. The Swagger
 * annotations only label each field in the generated API docs, and the class has no logic of its
 * own.
 */
package com.calnelor.receipt.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Map;

@ApiModel(value = "BillUpdateItem", description = "明细信息修改对象")
@Data
@ToString
public class BillUpdateItem {

    @ApiModelProperty(value = "订单明细号")
    private String itemNo;
    @ApiModelProperty(value = "发票类型")
    private String invoiceType;
    @ApiModelProperty(value = "货物及服务代码")
    private String itemCode;
    @ApiModelProperty(value = "货物及服务名称")
    private String itemName;
    /**
     * Flag for whether this item may be mixed with others on one invoice, kept as a string whose
     * allowed values are not fixed here.
     */
    @ApiModelProperty(value = "是否可以混开")
    private String splitCode;
    @ApiModelProperty(value = "分类码")
    private String itemTypeCode;
    @ApiModelProperty(value = "简称")
    private String itemShortName;
    @ApiModelProperty(value = "型号规格")
    private String itemSpec;
    @ApiModelProperty(value = "含税单价")
    private BigDecimal unitPriceWithTax;
    @ApiModelProperty(value = "单价")
    private BigDecimal unitPrice;
    @ApiModelProperty(value = "数量")
    private BigDecimal quantity;
    @ApiModelProperty(value = "数量单位")
    private String quantityUnit;
    @ApiModelProperty(value = "含税金额")
    private BigDecimal amountWithTax;
    @ApiModelProperty(value = "不含税金额")
    private BigDecimal amountWithoutTax;
    @ApiModelProperty(value = "税额")
    private BigDecimal taxAmount;
    @ApiModelProperty(value = "税率")
    private BigDecimal taxRate;
    /**
     * Preferential-tax flag: 0 means the item does not enjoy the policy and 1 means it does; the
     * policy text goes in taxPreCon.
     */
    @ApiModelProperty(value = "是否享受税收优惠政策0-不1-享受")
    private String taxPre;
    @ApiModelProperty(value = "享受税收优惠政策内容")
    private String taxPreCon;
    /**
     * Zero-rate flag: empty means a non-zero rate, otherwise 0 is export rebate, 1 exempt, 2 not
     * taxed and 3 ordinary zero rate.
     */
    @ApiModelProperty(value = "零税率标志空-非0税率；0-出口退税1-免税2-不征税3-普通0税率")
    private String zeroTax;
    @ApiModelProperty(value = "税收分类编码")
    private String goodsTaxNo;
    @ApiModelProperty(value = "税编转换代码")
    private String taxConvertCode;
    @ApiModelProperty(value = "编码版本号")
    private String goodsNoVer;
    @ApiModelProperty(value = "备注")
    private String remark;
    /**
     * Changes to extension fields as name-to-value pairs with untyped values.
     */
    @ApiModelProperty(value = "扩展字段修改")
    private Map<String,Object> extendJson;


}
