/*
 * Maps one-letter or two-letter invoice type codes to a full description and a short display name,
 * with NONE as the fallback for unknown codes. Lookups scan values() in declaration order.
 * fromValue ignores case and throws when nothing matches, while descriptionFromValue and
 * isValidInvoiceType match case exactly. The two predicates group constants into ordinary and
 * special invoices.
 */
package com.calnelor.receipt.enums;

import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

/**
 * 发票类型
 */
public enum InvoiceTypeEnum {
    /**
     * 未知发票
     */
    NONE("", "", "未知类型"),

    /**
     * 普通发票
     */
    NORMAL("c", "增值税普通发票", "普纸票"),
    /**
     * 专票
     */
    SPECIAL("s", "增值税专用发票", "专票"),
    /**
     * 电子专票
     */
    SPECIAL_ELECTRONIC("se", "增值税电子专用发票", "专电票"),
    /**
     * 机动车票
     */
    VEHICLE("v", "机动车销售发票", "机车票"),
    /**
     * 通票
     */
    UNIVERSAL("t", "通用机打发票", "机打票"),
    /**
     * 运票
     */
    TRANSPORTATION("y", "运输业增值税专用发票", "运输专票"),

    /**
     * 电子票
     */
    ELECTRONIC("ce", "增值税电子普通发票", "普电票"),
    /**
     * 卷票
     */
    ROLL("ju", "增值税普通发票(卷票)", "卷票");

    /**
     * 发票类型
     */
    private final String type;

    /**
     * 描述
     */
    private final String description;

    /**
     * 简短名称
     */
    private final String shortName;

    /**
     * 创建发票类型
     *
     * @param type 发票类型编码
     * @param desc 描述
     * @param shortName 简称
     */
    private InvoiceTypeEnum(final String type, final String desc, final String shortName) {
        this.type = type;
        this.description = desc;
        this.shortName = shortName;
    }

    /**
     * 发票类型编码
     */
    public String value() {
        return this.type;
    }

    /**
     * 描述
     */
    public String description() {
        return description;
    }

    /**
     * 简称
     */
    public String getShortName() {
        return shortName;
    }

    /**
     * 转成枚举实体
     *
     * @param t 发票类型编码(忽略大小写)
     * @throws RuntimeException 不存在对应类型时
     */
    public static InvoiceTypeEnum fromValue(String t) throws RuntimeException {
        // A null or unmatched code throws, since equalsIgnoreCase returns false for null. An empty
        // string matches NONE instead of throwing.
        return Stream.of(InvoiceTypeEnum.values()).filter(e -> e.value().equalsIgnoreCase(t)).findFirst().orElseThrow(() -> new RuntimeException("不存在对应类型的票"));
    }

    /**
     * 根据发票类型获取描述
     *
     * @param invoiceType 发票类型
     * @return 发票类型描述
     */
    public static String descriptionFromValue(String invoiceType) {
        // Unknown or null codes do not throw; they fall back to NONE's description. A code like
        // "C" is unknown here even though fromValue accepts it.
        return Stream.of(InvoiceTypeEnum.values()).filter(e -> e.value().equals(invoiceType)).findFirst().orElse(NONE).description();
    }

    public static boolean isValidInvoiceType(String invoiceType) {
        // Null or empty input is rejected before the search, so NONE, whose code is empty, never
        // counts as valid.
        if (StringUtils.isEmpty(invoiceType)) {
            return false;
        }

        return Stream.of(InvoiceTypeEnum.values()).filter(e -> e.value().equals(invoiceType)).findFirst().isPresent();
    }


    /**
     * 是否为普票
     */
    public boolean isNormal() {
        // Paper, electronic and roll ordinary invoices all count as ordinary.
        return this.equals(NORMAL) || this.equals(ELECTRONIC) || this.equals(ROLL);
    }

    /**
     * 是否为专票
     */
    public boolean isSpecial() {
        // Only paper SPECIAL counts; SPECIAL_ELECTRONIC and TRANSPORTATION return false.
        return this.equals(SPECIAL);
    }
}
