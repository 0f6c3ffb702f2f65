/*
 * Sales bill catalog tabs implementing ISalesBillCatalog, each with an integer code, description
 * and J-prefixed resource code; the interface's name() is met by the enum's own name().
 */
package com.calnelor.receipt.enums;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * js bill cataloge
 */
public enum JSalesBillCatalog implements ISalesBillCatalog {

    CONFIRMING              (1, "待确认", "J00101000"),
    CHANGING                (2, "有变更", "J00102000"),
    OPPOSITE_CONFIRMING     (3, "对方确认中", "J00103000"),
    WAITING_MAKE_INVOICE    (4, "开票待提交", "J00104000"),
    PENDING_MAKE_INVOICE    (7, "开票已提交", "J00105000"),
    ALREADY_MAKE            (5, "已开票", "J00106000"),
    ABANDONED               (0, "已作废", "J00107000"),
    /**
     * JSED adds code 8, for bills already sent; codes follow no declaration order, with ALL at 6
     * declared last.
     */
    JSED                    (8, "已寄送", "J00108000"),
    ALL                     (6, "全部", "J00100000");


    private final Integer catalog;
    private final String desc;
    private final String resourceCode;

    JSalesBillCatalog(Integer catalog, String desc, String resourceCode) {
        this.catalog= catalog;
        this.desc = desc;
        this.resourceCode = resourceCode;
    }

    public static JSalesBillCatalog fromValue(Integer value) throws RuntimeException {
        // Uses equals on the Integer code; null or codes outside 0 to 8 throw RuntimeException.
        return Stream.of(values()).filter(t -> t.value().equals(value)).findFirst().orElseThrow(() -> new RuntimeException("不存在对应状态"));
    }

    public static List<Integer> getAll(){
        // Codes come back in declaration order: [1, 2, 3, 4, 7, 5, 0, 8, 6].
        return Arrays.stream(values()).map(JSalesBillCatalog::value).collect(Collectors.toList());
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
        return this.resourceCode;
    }


}
