/*
 * Merge behaviours for bill lines, such as adding quantities, keeping unit price or offsetting
 * negative lines, each with a description.
 */
package com.calnelor.receipt.enums;

import java.util.Arrays;

/**
 * [数量相加][数量合并为1] [保留单价] [无数量无单价] [正明细抵消负明细]
 */


public enum FunctionFlag {
    QUANTITY_ADD("数量相加"),
    QUANTITY_MERGE_TO_ONE("数量合并为1"),
    KEEP_PRICE("保留单价"),
    NO_QUANTITY_NO_PRICE("无数量无单价"),
    NEGATIVE_OFFSET("正明细抵消负明细"),
    NEGATIVE_TO_OUTER_DISCOUNT("负明细合并到价外"),
    NEGATIVE_TO_EXCLUDED_DISCOUNT("负明细合并到价外"),
    NEGATIVE_TO_INNER_DISCOUNT("负明细合并到价内"),
    COMMON_MERGER("通用合并")
    ;
    private String valueDesc;

    FunctionFlag(String valueDesc) {
        this.valueDesc = valueDesc;
    }

    public String getValueDesc() {
        return valueDesc;
    }

    public static FunctionFlag fromName(String name) {
        // Matches the exact, case-sensitive constant name, not the description; unknown or null
        // names give null.
        return Arrays.stream(FunctionFlag.values()).filter(x -> x.name().equals(name)).findFirst().orElse(null);

    }
}
