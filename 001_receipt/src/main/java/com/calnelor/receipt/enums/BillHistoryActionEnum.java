/*
 * Maps the string codes "1" to "4" onto the update, split, merge and operator actions recorded in
 * bill history.
 */
package com.calnelor.receipt.enums;

import java.util.Arrays;

public enum BillHistoryActionEnum {

    UPDATE("1", "update"),
    SPLIT("2", "split"),
    MERGE("3", "merge"),
    OPERATOR("4", "operator");

    private String type;
    private String desc;

    BillHistoryActionEnum(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String value() {
        return type;
    }

    public static BillHistoryActionEnum get(String type) {
        // Matches by code string, so get("3") gives MERGE; null or unknown codes give null rather
        // than throwing.
        return Arrays.stream(values()).filter(action -> action.value().equals(type)).findFirst().orElse(null);
    }

}
