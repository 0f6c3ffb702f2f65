/*
 * Invoicing progress of a bill: 0 not invoiced, 1 partly invoiced, 2 fully issued, with a lookup
 * by code and a description getter.
 */
package com.calnelor.receipt.enums;

import java.util.stream.Stream;

public enum BillMakeOutStatusEnum {

    MAKEOUTSTATUS_0(0, "未开票"),
    MAKEOUTSTATUS_1(1, "部分开票"),
    MAKEOUTSTATUS_2(2, "完全开具");

    private final Integer type;
    private final String desc;

    BillMakeOutStatusEnum(Integer status, String desc) {
        this.type = status;
        this.desc = desc;
    }

    public static BillMakeOutStatusEnum fromValue(Integer value) throws RuntimeException {
        // Compares with equals on the Integer code, so fromValue(1) gives MAKEOUTSTATUS_1 while
        // null or any other code throws RuntimeException.
        return Stream.of(values()).filter(t -> t.value().equals(value)).findFirst().orElseThrow(() -> new RuntimeException("不存在对应动作！"));
    }

    public Integer value() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

}
