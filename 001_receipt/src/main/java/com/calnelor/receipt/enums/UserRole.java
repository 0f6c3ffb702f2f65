/*
 * The user's side of a bill, coded as strings: "1" for seller and "2" for purchaser.
 */
package com.calnelor.receipt.enums;

import java.util.Arrays;

/**
 * 用户类型
 *
 */
public enum UserRole {

    PURCHASER("2", "购方"),
    SELLER("1", "销方");

    private final String userRole;
    private String description;

    UserRole(String userRole, String description) {
        this.userRole = userRole;
        this.description = description;
    }

    public String value() {
        return userRole;
    }

    /**
     * Null or any other string throws a RuntimeException, and because the codes are unique,
     * findAny always returns the same constant.
     */
    public static UserRole fromValue(String value) {
        return Arrays.stream(values()).filter(s -> s.value().equals(value)).findAny()
                .orElseThrow(() -> new RuntimeException("错误的类型"));
    }
}
