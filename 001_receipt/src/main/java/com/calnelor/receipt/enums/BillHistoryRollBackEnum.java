/*
 * Marks a bill history entry as normal ("1") or already rolled back ("2"); value() returns that
 * code.
 */
package com.calnelor.receipt.enums;

public enum BillHistoryRollBackEnum {

    NORMAL("1"),
    ALREADY_ROLL_BACK("2");

    private String type;

    BillHistoryRollBackEnum(String type) {
        this.type = type;
    }

    public String value() {
        return type;
    }

}
