/*
 * Parent of the one-item and zero-amount ignore-merge exceptions; it inherits status 400 and adds
 * no state of its own.
 */
package com.calnelor.receipt.exception;

public class IgnoreMergeException extends IllegalArgumentReceiptException {
    public IgnoreMergeException() {
    }

    public IgnoreMergeException(String message) {
        super(message);
    }

    /**
     * Sets the code after a message-only super call instead of using the parent's message-and-code
     * constructor; the stored result is the same.
     */
    public IgnoreMergeException(String message, String code) {
        super(message);
        setCode(code);
    }

    public IgnoreMergeException(String message, Throwable cause) {
        super(message, cause);
    }

    public IgnoreMergeException(Throwable cause) {
        super(cause);
    }

    public IgnoreMergeException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }

}
