/*
 * Gives one original invoice number and code pair plus a list of further pairs, each of which
 * carries a count.
 */
package com.calnelor.receipt.vo;

import lombok.Data;

import java.util.List;

@Data
public class ReceiptCountRequest {
    private Long tenantId;
    private String originInvoiceNo;
    private String originInvoiceCode;
    private List<ReceiptBlueInvoiceInfo> blueInvoiceInfos;
}
