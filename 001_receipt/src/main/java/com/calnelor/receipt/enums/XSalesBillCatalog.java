/*
 * Catalog statuses as seen by the open platform, implementing ISalesBillCatalog with the same
 * numeric codes as SalesBillCatalog except the NO_EFFECT placeholder. Each status is paired with a
 * resource code string. fromValue resolves a code to a constant, and getAll lists every code.
 */
package com.calnelor.receipt.enums;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * 开放平台调用的流转目录状态
 */
public enum  XSalesBillCatalog implements ISalesBillCatalog{

    CONFIRMING(1, "待确认", "X00101000"),
    CHANGING(2, "有变更", "X00102000"),
    OPPOSITE_CONFIRMING(3, "对方确认中", "X00103000"),
    WAITING_MAKE_INVOICE(4, "开票待提交", "X00104000"),
    PENDING_MAKE_INVOICE(7, "开票已提交", "X00105000"),
    ALREADY_MAKE(5, "已开票", "X00106000"),
    ABANDONED(0, "已作废", "X00107000"),
    JSED(8, "已寄送", "X00108000"),
    ALL(6, "全部", "X00100000");


    private final Integer catalog;

    private final String desc;

    /**
     * Returned by resourceCode(), and each constant holds a distinct value.
     */
    private final String resourceCode;

    XSalesBillCatalog(Integer catalog, String desc, String resourceCode) {
        this.catalog = catalog;
        this.desc = desc;
        this.resourceCode  = resourceCode;
    }

    /**
     * An unknown or null code throws, and this includes -1, since this catalog has no constant for
     * it.
     */
    public static XSalesBillCatalog fromValue(Integer value) throws RuntimeException {
        return Stream.of(XSalesBillCatalog.values())
                .filter(t -> t.value().equals(value))
                .findFirst()
                .orElseThrow(() -> new RuntimeException("不存在对应状态"));
    }

    /**
     * Codes follow declaration order: 1, 2, 3, 4, 7, 5, 0, 8, 6.
     */
    public static List<Integer> getAll() {
        return Arrays.stream(XSalesBillCatalog.values())
                .map(XSalesBillCatalog::value)
                .collect(Collectors.toList());
    }

    @Override
    public Integer value() {
        return catalog;
    }

    @Override
    public String description() {
        return desc;
    }

    @Override
    public String resourceCode() {
        return resourceCode;
    }


}
