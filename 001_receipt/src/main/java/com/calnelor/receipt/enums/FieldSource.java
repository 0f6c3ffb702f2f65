/*
 * Where a condition field comes from, coded "0" own table, "1" external, "2" item table, "3"
 * unused.
 */
package com.calnelor.receipt.enums;

public enum  FieldSource {
    main("0", "本表"), other("1", "外部条件"), item("2", "子表条件"), no_use("3", "无用条件");
    String value;
    String description;
    FieldSource(String value, String description){
        this.value = value;
        this.description = description;
    }

    public String value() {
        return value;
    }
}
