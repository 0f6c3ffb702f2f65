/*
 * Availability flag for an invoice source relation, held as the primitive int 1 for available and
 * 0 for unavailable.
 */
package com.calnelor.receipt.enums;

/**
 * 发票来源关系状态 可用1/不可用0
 */
public enum SourceRelationStatusFlag {

    AVAILABLE(1),
    UNAVAILABLE(0);

    private int value;

    SourceRelationStatusFlag(int status) {
        this.value = status;
    }

    public int getValue() {
        return value;
    }

}
