/*
 * Kinds of invoice source relation, coded 0 to 6: the original business bill, bills split or
 * merged by hand or automatically, platform or API combinations, and details auto-split into a
 * partly invoiced state.
 */
package com.calnelor.receipt.enums;

import java.util.stream.Stream;

/**
 * 原始业务单0/手动拆分业务单/手动合并业务单/自动合并业务单/平台手动组合/接口API组合/自动拆分部分开票状态明细
 */
public enum SourceRelationTypeFlag {
    ORIGINAL(0, "原始业务单"),
    SPLIT(1, "手动拆分业务单"),
    MERGE(2, "手动合并业务单"),
    AUTO_MERGE(3, "自动合并业务单"),
    PLAT_COMB(4, "平台手动组合"),
    API_COMB(5, "接口API组合"),
    AUTO_SPLIT_PORTION_INVOICED(6, "自动拆分部分开票状态明细");


    private final Integer type;

    private final String desc;

    SourceRelationTypeFlag(Integer status, String desc) {
        this.type = status;
        this.desc = desc;
    }

    /**
     * An unmatched or null code throws a RuntimeException, so callers never receive null.
     */
    public static SourceRelationTypeFlag fromValue(Integer value) throws RuntimeException {
        return Stream.of(SourceRelationTypeFlag.values())
                .filter(t -> t.value().equals(value))
                .findFirst()
                .orElseThrow(() -> new RuntimeException("不存在对应动作！"));
    }

    public Integer value() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
