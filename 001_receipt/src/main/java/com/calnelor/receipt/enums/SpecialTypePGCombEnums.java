/*
 * Whether gift lines of the special type are merged (1) or kept separate (0), with only the code
 * exposed through value().
 */
package com.calnelor.receipt.enums;

/**
 * 特殊类型赠品组合的类型 0=赠品不合并  1=赠品合并
 */
public enum  SpecialTypePGCombEnums {

    PG_NOT_MERGE(0, "赠品不合并"),
    PG_MERGE(1, "赠品合并");

    private Integer type;

    private String desc;

    SpecialTypePGCombEnums(Integer type,String desc){
        this.type = type;
        this.desc = desc;
    }

    public Integer value() {
        return type;
    }
}
