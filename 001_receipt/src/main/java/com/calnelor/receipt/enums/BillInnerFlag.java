/*
 * Flags data as internal-use ("0") or regular business-bill data ("1"); value() returns the string
 * flag.
 */
package com.calnelor.receipt.enums;

public enum BillInnerFlag {

    INNER_DATA("0", "内部使用数据"),
    OUTER_DATA("1","业务单常规数据");



    private String flag;
    private String desc;

    BillInnerFlag(String flag, String desc) {
        this.flag = flag;
        this.desc = desc;
    }

    public String value() {
        return flag;
    }
}
