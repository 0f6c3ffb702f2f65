/*
 * Whether positive and negative lines are kept apart (1) or not (2) when merging, with a lookup by
 * code.
 */
package com.calnelor.receipt.enums;

import java.util.Arrays;

public enum  NegativePartitionEnum {

    NEGATIVE_PARTITION_MERGE(1, "正负分开"),

    /** 正负不分开 */
    NEGATIVE_PARTITION_NOT_MERGE(2, "正负不分开");


    private Integer value;

    private String valueDesc;

    NegativePartitionEnum(Integer value, String valueDesc) {
        this.value = value;
        this.valueDesc = valueDesc;
    }

    public static NegativePartitionEnum from(int value) {
        // Unboxes each stored Integer to compare with the int argument; codes other than 1 and 2
        // give null, so callers must check the result.
        return Arrays.stream(NegativePartitionEnum.values())
            .filter(rule -> rule.value == value)
            .findFirst()
            .orElse(null);
    }

    public Integer getValue() {
        return value;
    }

    public String getValueDesc() {
        return valueDesc;
    }
}
