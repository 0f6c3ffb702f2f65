/*
 * These fields are public, so callers can skip the Lombok accessors.
 */
package com.calnelor.receipt.vo;

import lombok.Data;

@Data
public class ReceiptBlueInvoiceInfo {
    public String originInvoiceNo;
    public String originInvoiceCode;
    public Integer count;
}
