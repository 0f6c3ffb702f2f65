/*
 * Shared string constants for the sales bill main type, its item type, parent and index pattern.
 */
package com.calnelor.receipt.common;

public interface BillIndex {
    String BILL_ITEM_PARENT = "ord_salesbill";

    String BILL_INDEX = "receipt_ord_salesbill_*";

    String BILL_MAIN_TYPE = "ord_salesbill";
    String BILL_ITEM_TYPE = "ord_salesbill_item:salesbill_id";
}
