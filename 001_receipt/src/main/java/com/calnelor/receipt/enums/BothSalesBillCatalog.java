/*
 * Catalog tabs for sales bills, each pairing an integer status code with a description and a
 * resource code, with a lookup by code and a list of all codes.
 */
package com.calnelor.receipt.enums;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public enum BothSalesBillCatalog {

    CONFIRMING              (1, "待确认", "00101000"),
    CHANGING                (2, "有变更", "00102000"),
    OPPOSITE_CONFIRMING     (3, "对方确认中", "00103000"),
    WAITING_MAKE_INVOICE    (4, "开票待提交", "00104000"),
    /**
     * Codes do not follow declaration order: PENDING_MAKE_INVOICE is 7 but is declared before
     * ALREADY_MAKE with 5, and ALL is 6.
     */
    PENDING_MAKE_INVOICE    (7, "开票已提交", "00105000"),
    ALREADY_MAKE            (5, "已开票", "00106000"),
    ABANDONED               (0, "已作废", "00107000"),
    ALL                     (6, "全部", "00100000");


    private final Integer catalog;
    private final String desc;
    private final String resourceCode;

    BothSalesBillCatalog(Integer catalog, String desc, String resourceCode) {
        this.catalog= catalog;
        this.desc = desc;
        this.resourceCode = resourceCode;
    }

    public static BothSalesBillCatalog fromValue(Integer value) throws RuntimeException {
        return Stream.of(values()).filter(t -> t.value().equals(value)).findFirst().orElseThrow(() -> new RuntimeException("不存在对应状态"));
    }

    public static List<Integer> getAll(){
        // Returns codes in declaration order, that is [1, 2, 3, 4, 7, 5, 0, 6], including ALL's 6.
        return Arrays.stream(values()).map(BothSalesBillCatalog::value).collect(Collectors.toList());
    }

    public Integer value() {
        return catalog;
    }

    public String description() {
        return desc;
    }

    public String resourceCode() {
        return this.resourceCode;
    }


}
