/*
 * Subclass of IgnoreMergeException for a zero amount. Unlike the one-item variant, none of its
 * constructors assign a response code, so getCode stays null while the status is still 400.
 */
package com.calnelor.receipt.exception;

public class IgnoreMergeOfZeroAmountException extends IgnoreMergeException {

    public IgnoreMergeOfZeroAmountException() {
    }

    public IgnoreMergeOfZeroAmountException(String message) {
        super(message);
    }

    public IgnoreMergeOfZeroAmountException(String message, Throwable cause) {
        super(message, cause);
    }

    public IgnoreMergeOfZeroAmountException(Throwable cause) {
        super(cause);
    }

    public IgnoreMergeOfZeroAmountException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
