/*
 * Carries one sales bill item between the receipt APIs and their callers. It has no behavior
 * beyond the getters, setters, equals, hashCode and toString that Lombok's @Data generates. Most
 * money values come in threes (with tax, without tax and tax) for the discounts, prepay amounts,
 * line amount and already-made amounts. The freeze amounts are the exception and are held as text.
 */
package com.calnelor.receipt.vo;

import java.math.BigDecimal;
import java.util.Map;

import lombok.Data;

/**
 * A sales bill item as requests and replies carry it; the times and the freeze amounts are text.
 */
@Data
public class BillItem {

    /**
     * The outer and inner discount and prepay groups each keep their own with-tax, without-tax and
     * tax values; nothing here computes one from the others, so each is sent as the caller set it.
     */
    private BigDecimal outerDiscountWithTax;

    private BigDecimal outerDiscountWithoutTax;

    private BigDecimal outerDiscountTax;

    private BigDecimal outerPrepayAmountWithTax;

    private BigDecimal outerPrepayAmountWithoutTax;

    private BigDecimal outerPrepayAmountTax;

    private Long salesbillItemId;

    private String salesbillItemNo;

    private Long salesbillId;

    private String salesbillNo;

    private Long batchNo;

    private Long ruleId;

    private String businessBillType;

    private String invoiceType;

    private String itemCode;

    private String itemName;

    private String splitCode;

    private String itemTypeCode;

    private String itemShortName;

    private String itemSpec;

    private BigDecimal unitPriceWithTax;

    private BigDecimal unitPrice;

    private BigDecimal innerDiscountWithTax;

    private BigDecimal innerDiscountWithoutTax;

    private BigDecimal innerDiscountTax;

    private BigDecimal innerPrepayAmountWithTax;

    private BigDecimal innerPrepayAmountWithoutTax;

    private BigDecimal innerPrepayAmountTax;

    private BigDecimal quantity;

    private String quantityUnit;

    private BigDecimal amountWithTax;

    private BigDecimal amountWithoutTax;

    private BigDecimal taxAmount;

    private BigDecimal alreadyAmountWithTax;

    private BigDecimal alreadyAmountWithoutTax;

    private BigDecimal alreadyTaxAmount;

    /**
     * Unlike the BigDecimal amounts, these three freeze amounts are strings, so any arithmetic on
     * them needs parsing first.
     */
    private String freezeAmountWithTax;

    private String freezeAmountWithoutTax;

    private String freezeAmountTaxAmount;

    private BigDecimal taxRate;

    private String taxPre;

    private String taxPreCon;

    private String zeroTax;

    private BigDecimal deductions;

    private Integer status;

    private Integer modifyStatus;

    private String goodsTaxNo;

    private String taxConvertCode;

    private String goodsNoVer;

    private Long createUser;

    private Long updateUser;

    private Integer origin;

    private Long sysOrgId;

    private Long sellerTenantId;

    private Long purchaserTenantId;

    private String remark;

    /**
     * Open-ended extra keys and values with no fixed schema.
     */
    private Map<String, Object> extendJson;

    /**
     * The times are strings, not Date values, so their format is whatever the sender wrote.
     */
    private String createTime;

    private String updateTime;

    private String specialItemType;
}
