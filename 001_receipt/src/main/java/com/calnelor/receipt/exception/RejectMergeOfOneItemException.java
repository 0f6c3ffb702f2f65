/*
 * Rejection for a merge of one item, tagged with ResponseCode.ONE_ITEM and reported as status 400.
 */
package com.calnelor.receipt.exception;

import com.calnelor.receipt.common.ResponseCode;

public class RejectMergeOfOneItemException extends RejectMergeException {
    public RejectMergeOfOneItemException() {
    }

    /**
     * ONE_ITEM is assigned only here; the no-argument and cause-based constructors leave the code
     * null.
     */
    public RejectMergeOfOneItemException(String message) {
        super(message);
        setCode(ResponseCode.ONE_ITEM);
    }

    public RejectMergeOfOneItemException(String message, Throwable cause) {
        super(message, cause);
    }

    public RejectMergeOfOneItemException(Throwable cause) {
        super(cause);
    }

    public RejectMergeOfOneItemException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
