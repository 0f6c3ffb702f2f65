/*
 * Maps the integer codes 0, 1 and 2 to rules for merging positive and negative lines.
 */
package com.calnelor.receipt.enums;

import java.util.Arrays;

public enum NegativeRuleEnum {
    POSITIVE_NEGATIVE_MERGE(0, "正负合并（合并到价内）"),
    POSITIVE_NEGATIVE_NOT_MERGE(1, "正负不合并"),
    POSITIVE_NEGATIVE_MERGE_OUTER(2, "正负合并（合并到价外）");

    private Integer value;

    private String valueDesc;

    NegativeRuleEnum(Integer val, String desc){
        this.value = val;
        this.valueDesc = desc;
    }

    /**
     * Scans the constants in order, and an unknown code such as 3 returns null rather than
     * throwing.
     */
    public static NegativeRuleEnum from(int value){
        return Arrays.stream(values())
                .filter(negativeRuleEnum -> negativeRuleEnum.value == value).findFirst().orElse(null);
    }

    public Integer getValue() {
        return value;
    }

    public String getValueDesc() {
        return valueDesc;
    }
}
