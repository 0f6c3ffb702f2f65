/*
 * Status of a bill-to-invoice match: 1 matched, 2 match cancelled, 0 match deleted, with a lookup
 * from the integer code.
 */
package com.calnelor.receipt.enums;

import java.util.Arrays;

public enum BillMatchInvoiceStatusEnum {
    // BillMatch status, match is 1, cancel match is 2
    MatchedBill(1, "已配单"),
    CANCEL_MATCHED_BILL(2, "取消配单"),
    DELETE_MATCHED_BILL(0, "已删除配单");

    private Integer value;
    private String description;
    BillMatchInvoiceStatusEnum(Integer value, String description){
        this.value = value;
        this.description = description;
    }

    public Integer value() {
        return value;
    }

    public static BillMatchInvoiceStatusEnum fromValue(Integer value){
        // Codes are distinct, so findAny returns the single match; null or unknown codes such as 3
        // throw RuntimeException.
        return Arrays.stream(BillMatchInvoiceStatusEnum.values()).filter(s -> s.value().equals(value)).findAny().orElseThrow(() -> new RuntimeException("错误的类型"));
    }
}
