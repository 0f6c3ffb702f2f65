/*
 * Rejection for a zero amount, tagged with ResponseCode.ZERO_AMOUNT and status 400.
 */
package com.calnelor.receipt.exception;

import com.calnelor.receipt.common.ResponseCode;

public class RejectMergeOfZeroAmountException extends RejectMergeException {
    /**
     * The no-argument and message constructors assign ZERO_AMOUNT after the parent has set the
     * status; the constructors taking a cause leave the code null.
     */
    public RejectMergeOfZeroAmountException() {
        this.setCode(ResponseCode.ZERO_AMOUNT);
    }

    public RejectMergeOfZeroAmountException(String message) {
        super(message);
        this.setCode(ResponseCode.ZERO_AMOUNT);
    }

    public RejectMergeOfZeroAmountException(String message, Throwable cause) {
        super(message, cause);
    }

    public RejectMergeOfZeroAmountException(Throwable cause) {
        super(cause);
    }

    public RejectMergeOfZeroAmountException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
