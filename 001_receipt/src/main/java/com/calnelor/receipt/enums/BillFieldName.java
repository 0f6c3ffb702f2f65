/*
 * Names a fixed set of bill and bill-item fields, each constant carrying a string field name that
 * value() returns. For some constants the string differs from the constant's own name, so code
 * that needs the field string must call value() rather than name() or toString().
 */
package com.calnelor.receipt.enums;

public enum BillFieldName {

    /**
     * value() returns "billNo" here, not the constant name.
     */
    salesbillNo("billNo"),

    salesbillId("salesbillId"),

    salesbillItemId("salesbillItemId"),

    businessBillType("businessBillType"),

    cooperateFlag("cooperateFlag"),

    /**
     * The string is snake case, unlike the camel-case strings of the other constants.
     */
    modifyStatus("modify_status"),

    sysOrgId("sysOrgId"),

    uploadConfirmFlag("uploadConfirmFlag"),

    receiveConfirmFlag("receiveConfirmFlag"),

    usingStatus("usingStatus"),

    salesbillType("salesbillType"),

    sellerGroupId("sellerGroupId"),

    purchaserGroupId("purchaserGroupId"),

    purchaserTaxNo("purchaserTaxNo"),

    sellerTaxNo("sellerTaxNo"),

    sellerId("sellerId"),

    purchaserId("purchaserId"),

    /**
     * Shares the string "status" with item_status, so looking a constant up from its string cannot
     * tell these two apart; only the constants themselves are distinct.
     */
    bill_status("status"),

    /**
     * Returns "makeoutStatus", without the bill prefix.
     */
    billMakeoutStatus("makeoutStatus"),

    item_status("status"),

    invoicerName("invoicerName"),

    redBlueInvoice("redBlueInvoice"),

    blueInvoice("blueInvoice"),

    amountWithTax("amountWithTax"),

    createTime("createTime"),

    invoiceNo("invoiceNo"),

    invoiceCode("invoiceCode"),

    priceMethod("priceMethod"),

    amountWithoutTax("amountWithoutTax"),

    alreadyMakeAmountWithTax("alreadyMakeAmountWithTax"),

    alreadyMakeAmountWithoutTax("alreadyMakeAmountWithoutTax"),

    innerDiscountTax("innerDiscountTax"),

    outerDiscountTax("outerDiscountTax"),

    innerPrepayAmountTax("innerPrepayAmountTax"),

    outerPrepayAmountTax("outerPrepayAmountTax"),

    outerDiscountWithTax("outerDiscountWithTax"),

    innerDiscountWithTax("innerDiscountWithTax"),

    outerPrepayAmountWithTax("outerPrepayAmountWithTax"),

    innerPrepayAmountWithTax("innerPrepayAmountWithTax"),

    outerDiscountWithoutTax("outerDiscountWithoutTax"),

    innerDiscountWithoutTax("innerDiscountWithoutTax"),

    outerPrepayAmountWithoutTax("outerPrepayAmountWithoutTax"),

    innerPrepayAmountWithoutTax("innerPrepayAmountWithoutTax"),

    zeroTax("zeroTax"),

    taxPre("taxPre"),

    taxPreCon("taxPreCon"),

    oilProduct("oilProduct"),

    itemTypeCode("itemTypeCode"),

    operatorId("operatorId"),

    sellerTitleId("sellerTitleId"),

    purchaserTitleId("purchaserTitleId"),

    unitPrice("unitPrice"),

    unitPriceWithTax("unitPriceWithTax"),

    quantity("quantity"),

    taxRate("taxRate"),

    taxAmount("taxAmount");

    /**
     * Set only in the constructor and never reassigned in this enum.
     */
    private String fieldName;

    BillFieldName(String fieldName){
        this.fieldName = fieldName;
    }

    /**
     * Returns the string given at declaration, e.g. "status" for both bill_status and item_status.
     */
    public String value(){
        return this.fieldName;
    }

}
