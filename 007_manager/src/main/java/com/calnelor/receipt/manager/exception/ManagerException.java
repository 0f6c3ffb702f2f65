/*
 * An unchecked exception whose message is the error code and its message joined by a colon, so
 * code E01 with message "bad table" reads "E01:bad table". The code object stays available through
 * getErrorCode.
 */
package com.calnelor.receipt.manager.exception;

import com.calnelor.receipt.manager.constant.ManagerErrorCode;

/**
 * Manager failure carrying one of the ManagerErrorCode constants.
 */
public class ManagerException extends RuntimeException {

    private final ManagerErrorCode errorCode;

    public ManagerException(ManagerErrorCode errorCode) {
        super(errorCode.getErrorCode() + ":" + errorCode.getErrorMessage());
        this.errorCode = errorCode;
    }

    public ManagerErrorCode getErrorCode() {
        return errorCode;
    }
}
