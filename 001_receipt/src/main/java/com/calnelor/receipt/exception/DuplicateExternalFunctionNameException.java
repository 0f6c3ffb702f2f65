/*
 * Argument error for a repeated function name. All constructors delegate unchanged to
 * IllegalArgumentReceiptException, which attaches status 400, so only the message-and-code
 * constructor gives it a code.
 */
package com.calnelor.receipt.exception;

public class DuplicateExternalFunctionNameException extends IllegalArgumentReceiptException {

    public DuplicateExternalFunctionNameException() {

    }

    public DuplicateExternalFunctionNameException(String message) {
        super(message);
    }

    /**
     * The code passes through to ReceiptRuntimeException, where it is stored as given.
     */
    public DuplicateExternalFunctionNameException(String message, String code) {
        super(message, code);
    }

    public DuplicateExternalFunctionNameException(String message, Throwable cause) {
        super(message, cause);
    }

    public DuplicateExternalFunctionNameException(Throwable cause) {
        super(cause);
    }

    public DuplicateExternalFunctionNameException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
