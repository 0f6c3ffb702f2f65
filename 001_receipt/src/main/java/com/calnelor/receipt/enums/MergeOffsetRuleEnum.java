package com.calnelor.receipt.enums;

/**
 * 合并抵消规则
 *
 * NONE 正负不抵消
 * NEGATIVE 负抵消正
 * POSITIVE 正抵消负
 */
public enum MergeOffsetRuleEnum {
    /**
     * No codes are attached, so name() and ordinal() are the only identifiers; renaming or
     * reordering changes them.
     */
    NONE,
    NEGATIVE,
    POSITIVE
}
