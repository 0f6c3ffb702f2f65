/*
 * Marks whether a request came from the app ("1") or the open platform ("2") by string code.
 */
package com.calnelor.receipt.enums;

import java.util.Arrays;

/**
 * 请求来源
 *
 */
public enum RequestSourceEnum {
    APP("1", "app"),
    OPEN("2", "open");

    RequestSourceEnum(String code, String description) {
        this.code = code;
        this.description = description;
    }

    private String code;
    private String description;

    public String value() {
        return code;
    }

    /**
     * An exact, case-sensitive string match, and null gives false.
     */
    public static boolean anyMatch(String code) {
        return Arrays.stream(values()).anyMatch(item -> item.code.equals(code));
    }
}
