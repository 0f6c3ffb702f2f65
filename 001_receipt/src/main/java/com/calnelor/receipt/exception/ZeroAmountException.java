/*
 * Argument error for a zero amount that carries ResponseCode.ZERO_AMOUNT and status 400.
 */
package com.calnelor.receipt.exception;

import com.calnelor.receipt.common.ResponseCode;

public class ZeroAmountException extends IllegalArgumentReceiptException {
    public ZeroAmountException() {
        this.setCode(ResponseCode.ZERO_AMOUNT);
    }

    /**
     * Passes the code through the parent's message-and-code constructor; the no-argument form uses
     * setCode instead, and the cause-based forms set no code.
     */
    public ZeroAmountException(String message) {
        super(message, ResponseCode.ZERO_AMOUNT);
    }

    public ZeroAmountException(String message, Throwable cause) {
        super(message, cause);
    }

    public ZeroAmountException(Throwable cause) {
        super(cause);
    }

    public ZeroAmountException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
