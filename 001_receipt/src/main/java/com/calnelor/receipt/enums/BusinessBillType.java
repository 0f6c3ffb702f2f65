/*
 * Sides of a business bill: AR for the seller (code 1) and AP for the buyer (code 2).
 */
package com.calnelor.receipt.enums;

public enum BusinessBillType {
    AR("AR", 1, "销方"),
    AP("AP", 2, "购方");

    private final String type;
    private Integer code;
    private String description;

    BusinessBillType(String type, Integer code, String description) {
        this.type = type;
        this.code = code;
        this.description = description;
    }

    public String value() {
        return type;
    }

    public Integer getCode() {
        return code;
    }

    public String desc() {
        return description;
    }

    public static boolean validate(String businessBillType) {
        // Case-sensitive literal check that never throws: "ar" and null both return false.
        return "AR".equals(businessBillType) || "AP".equals(businessBillType);
    }
}
