/*
 * Reports a duplicate function name as an argument error with status 400. Every constructor only
 * forwards to IllegalArgumentReceiptException, which sets that status, so a code is stored only
 * when the message-and-code constructor is used.
 */
package com.calnelor.receipt.exception;

public class DuplicateExternalFunctionNameByInternalFunctionException extends IllegalArgumentReceiptException {
    /**
     * The no-argument form leaves message and code null but still carries the 400 status.
     */
    public DuplicateExternalFunctionNameByInternalFunctionException() {

    }

    public DuplicateExternalFunctionNameByInternalFunctionException(String message) {
        super(message);
    }

    public DuplicateExternalFunctionNameByInternalFunctionException(String message, String code) {
        super(message, code);
    }

    public DuplicateExternalFunctionNameByInternalFunctionException(String message, Throwable cause) {
        super(message, cause);
    }

    public DuplicateExternalFunctionNameByInternalFunctionException(Throwable cause) {
        super(cause);
    }

    public DuplicateExternalFunctionNameByInternalFunctionException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
