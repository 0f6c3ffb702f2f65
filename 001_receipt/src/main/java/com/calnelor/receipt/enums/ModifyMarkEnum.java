/*
 * Records whether a record has been modified: 0 never modified, 1 modified, with code and
 * description accessors.
 */
package com.calnelor.receipt.enums;

public enum ModifyMarkEnum {

    INIT(0, "未被修改过"),
    MODIFIED(1, "被修改过");

    private Integer type;
    private String description;

    ModifyMarkEnum(Integer type, String desc) {
        this.type = type;
        this.description = desc;
    }

    public Integer value() {
        return type;
    }

    public String description() {
        return description;
    }
}
