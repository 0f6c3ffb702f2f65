/*
 * Operation types applied to bills, such as split, merge, rollback, confirm, reject, upload,
 * combine and void, each with an integer code and description, plus a lookup by code.
 */
package com.calnelor.receipt.enums;

import java.util.stream.Stream;

/**
 * Codes are not in declaration order.
 */
public enum BillOperationTypeEnum {

    NORMAL              (0, "正常"),
    SPLIT               (1, "split"),
    MERGE               (2, "merge"),
    ROLL_BACK           (3, "rb"),
    UPDATE              (4, "修改"),
    CONFIRM             (5, "确认"),
    REJECT              (6, "驳回"),
    AUTO_CONFIRM        (7, "自动确认"),
    UPLOAD              (8, "上传"),
    /**
     * COMB sits at ordinal 9 but carries code 12, while ABANDON below carries code 9, so ordinal()
     * and value() cannot be swapped; fromValue(9) returns ABANDON.
     */
    COMB                (12, "组合"),
    ABANDON             (9, "作废"),
    AUTO_REJECT         (10, "自动驳回"),
    AUTO_ABANDON        (11, "自动作废"),
    ABANDON_APPLY       (13, "申请作废"),
    ;

    private final Integer type;
    private final String  desc;

    BillOperationTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * Returns the constant with this code; null or unknown codes throw.
     */
    public static BillOperationTypeEnum fromValue(Integer value) throws RuntimeException {
        return Stream.of(values()).filter(t -> t.value().equals(value)).findFirst().orElseThrow(() -> new RuntimeException("不存在对应动作！"));
    }


    public Integer value(){
        return type;
    }

    public String getDesc(){
        return desc;
    }
}
