/*
 * Parent of the one-item and zero-amount reject variants; it only delegates to
 * IllegalArgumentReceiptException, which sets status 400.
 */
package com.calnelor.receipt.exception;

/**
 * 合并过程拒绝的异常
 */
public class RejectMergeException extends IllegalArgumentReceiptException {

    /**
     * No message-and-code constructor is offered here, so a code can only come from setCode.
     */
    public RejectMergeException() {

    }

    public RejectMergeException(String message) {
        super(message);
    }

    public RejectMergeException(String message, Throwable cause) {
        super(message, cause);
    }

    public RejectMergeException(Throwable cause) {
        super(cause);
    }

    public RejectMergeException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
