/*
 * Invoicing state of a bill across its items: 0 not submitted, 2 invoiced, 3 pre-made invoice
 * generated, and 4 to 7 for each mix of these where items are partly in different states.
 */
package com.calnelor.receipt.enums;

public enum  BillNewMakeStatusEnum {

    NOT_MAKE                (0, "未提交"),
    GENERATOR_INV           (2, "已开票"),
    GENERATOR_PRE           (3, "已生成预制发票"),
    NOT_MAKE_AND_PRE        (4, "部分未提交+部分生成预制发票"),
    NOT_MAKE_AND_INV        (5, "部分未提交+部分已开票"),
    PRE_AND_INV             (6, "部分已生成预制发票+部分已开票"),
    ALL_MAKE_STATUS         (7, "部分未提交+部分已生成预制发票+部分已开票");

    private Integer type;
    private String  desc;

    BillNewMakeStatusEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer value() {
        return type;
    }
}
