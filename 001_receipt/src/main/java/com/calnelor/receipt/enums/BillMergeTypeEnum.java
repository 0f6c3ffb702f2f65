/*
 * Chooses automatic handling of bill lines: 0 none, 1 auto combine, 2 auto merge.
 */
package com.calnelor.receipt.enums;

import java.util.Arrays;

public enum BillMergeTypeEnum {
    NONE(0, "无自动组合和自动合并"),
    AUTO_COMBINE(1, "自动组合"),

    AUTO_MERGE(2, "自动合并");

    private final Integer type;
    private final String description;

    BillMergeTypeEnum(Integer type, String description) {
        this.type = type;
        this.description = description;
    }

    public static BillMergeTypeEnum of(int value) {
        // Unboxes each code for the int comparison and falls back to NONE rather than failing, so
        // of(5) returns NONE.
        return Arrays.stream(BillMergeTypeEnum.values())
            .filter(item -> item.value() == value).findFirst().orElse(BillMergeTypeEnum.NONE);
    }

    public Integer value() {
        return type;
    }

}
