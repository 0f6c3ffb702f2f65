/*
 * Carries the header of one sales bill between the receipt APIs and their callers: the seller and
 * purchaser, the bill types, the amounts and the status flags. Lombok's @Data supplies the
 * accessors and value equality, and nothing else runs here. A BillDetail pairs one of these with
 * its BillItem list.
 */
package com.calnelor.receipt.vo;

import java.math.BigDecimal;
import java.util.Map;

import lombok.Data;

/**
 * A sales bill as requests and replies carry it; the times are text (DateUtils).
 */
@Data
public class BillMain {

    /**
     * Unlike BillItem, the header keeps no separate tax value for its discounts and prepay
     * amounts, only with-tax and without-tax values.
     */
    private BigDecimal outerDiscountWithTax;

    private BigDecimal outerDiscountWithoutTax;

    private BigDecimal innerDiscountWithTax;

    private BigDecimal innerDiscountWithoutTax;

    private BigDecimal outerPrepayAmountWithTax;

    private BigDecimal outerPrepayAmountWithoutTax;

    private BigDecimal innerPrepayAmountWithTax;

    private BigDecimal innerPrepayAmountWithoutTax;

    private Long salesbillId;

    private String salesbillNo;

    private String originSalesbillNo;

    private String sellerNo;

    private String sellerName;

    private String sellerTaxNo;

    private String sellerTel;

    private String sellerAddress;

    private String sellerBankName;

    private String sellerBankAccount;

    private Long sellerGroupId;

    private Long sellerId;

    private String purchaserNo;

    private String purchaserName;

    private String purchaserTaxNo;

    private String purchaserTel;

    private String purchaserAddress;

    private String purchaserBankName;

    private String purchaserBankAccount;

    private Long purchaserGroupId;

    private Long purchaserId;

    private String businessBillType;

    private String systemOrig;

    private String salesbillType;

    private String receiptType;

    private String invoiceType;

    private Integer priceMethod;

    private BigDecimal amountWithTax;

    private BigDecimal amountWithoutTax;

    private BigDecimal originAmount;

    private BigDecimal taxAmount;

    /**
     * The already-made and freeze amounts here are BigDecimal, while BillItem holds its freeze
     * amounts as text, so copying between the two needs a conversion.
     */
    private BigDecimal alreadyMakeAmountWithTax;

    private BigDecimal alreadyMakeAmountWithoutTax;

    private BigDecimal alreadyMakeAmountTaxAmount;

    private BigDecimal freezeAmountWithTax;

    private BigDecimal freezeAmountWithoutTax;

    private BigDecimal freezeAmountTaxAmount;

    /**
     * The discount totals are fields of their own; nothing in this class sums them from the item
     * discounts.
     */
    private BigDecimal discountWithTaxTotal;

    private BigDecimal discountWithoutTaxTotal;

    private BigDecimal discountTaxAmountTotal;

    private Integer cooperateFlag;

    private Integer uploadConfirmFlag;

    private Integer receiveConfirmFlag;

    private Integer makeoutStatus;

    private Integer status;

    private Integer modifyStatus;

    private String originInvoiceNo;

    private String originInvoiceCode;

    private String originInvoiceType;

    /**
     * Held as text like the create and update times, so its format is set by whoever fills it in.
     */
    private String originPaperDrawDate;

    private String redNotification;

    private String checkerName;

    private String cashierName;

    private String invoicerName;

    private String receiveUserEmail;

    private String receiveUserTel;

    private Long createUser;

    private Long updateUser;

    private Long sysOrgId;

    private Long deleteToken;

    private Integer usingStatus;

    private Long sellerTenantId;

    private Long purchaserTenantId;

    private String remark;

    /**
     * A plain Map, so a BillExtendMap read from the extend_json column can be assigned here
     * directly, since that class extends HashMap.
     */
    private Map<String, Object> extendJson;

    private String createTime;

    private String updateTime;
}
