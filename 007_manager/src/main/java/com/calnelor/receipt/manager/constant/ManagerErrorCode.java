/*
 * Lists the manager module's error codes, each constant pairing a fixed code string with its
 * message.
 */
package com.calnelor.receipt.manager.constant;

/**
 * manager模块异常码定义
 */
public enum  ManagerErrorCode {
    SYSTEM_ERROR("MANAGER9999", "系统错误"),

    TABLE_NAME_IS_NULL("MANAGER0001", "表名为空")

    ;

    private String errorCode;
    private String errorMessage;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Both values are set once here and have no setters.
     */
    ManagerErrorCode(String errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
