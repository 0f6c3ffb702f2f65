/*
 * Two invoice release actions, voiding (1) and red-flushing (2), with code and description kept in
 * private fields.
 */
package com.calnelor.receipt.enums;

public enum  InvReleaseEnum {
    ABANDON_INV             (1, "作废发票"),
    RED_FLUSH_INV           (2, "红冲发票") ;

    private Integer type;
    private String  desc;

    InvReleaseEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

}
