/*
 * Status codes for the sales bill flow catalog, from awaiting confirmation through invoiced,
 * voided and sent, plus NO_EFFECT (-1) as an empty placeholder and ALL (6). fromValue turns a
 * stored code into a constant, and getAll lists every code.
 */
package com.calnelor.receipt.enums;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * 流转目录状态
 */
public enum  SalesBillCatalog {
    NO_EFFECT(-1, "无效状态，相当于空"),
    CONFIRMING(1, "待确认"),
    CHANGING(2, "有变更"),
    OPPOSITE_CONFIRMING(3, "对方确认中"),
    WAITING_MAKE_INVOICE(4, "开票待提交"),
    PENDING_MAKE_INVOICE(7, "开票已提交"),
    ALREADY_MAKE(5, "已开票"),
    ABANDONED(0, "已作废"),
    JSED(8, "已寄送"),
    ALL(6, "全部");


    private final Integer catalog;

    private final String desc;

    SalesBillCatalog(Integer catalog, String desc) {
        this.catalog = catalog;
        this.desc = desc;
    }

    /**
     * An unknown or null code throws a RuntimeException instead of returning null.
     */
    public static SalesBillCatalog fromValue(Integer value) throws RuntimeException {
        return Stream.of(SalesBillCatalog.values())
                .filter(t -> t.value().equals(value))
                .findFirst()
                .orElseThrow(() -> new RuntimeException("不存在对应状态"));
    }

    /**
     * Codes come in declaration order, not numeric order: -1, 1, 2, 3, 4, 7, 5, 0, 8, 6.
     */
    public static List<Integer> getAll() {
        return Arrays.stream(SalesBillCatalog.values())
                .map(SalesBillCatalog::value)
                .collect(Collectors.toList());
    }

    public Integer value() {
        return catalog;
    }

    public String description() {
        return desc;
    }
}
