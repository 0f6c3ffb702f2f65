/*
 * Item statuses with integer codes: 0 void, 1 normal, 2 pre-made invoice generated, 3 invoice
 * issued, 9 split or merged. value() and getType() both return the same code.
 */
package com.calnelor.receipt.enums;

public enum BillItemStatusEnum {
    ABANDON                (0, "作废"),
    NORMAL                 (1, "正常"),
    PENDING_MAKE           (2, "预制发票已生成"),
    MAKE_OUT               (3, "发票已开具"),
    MERGE_OR_SPLIT         (9, "拆分或合并");

    private Integer type;
    private String  desc;

    BillItemStatusEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer value() {
        return type;
    }

    public Integer getType(){
        return type;
    }

}
