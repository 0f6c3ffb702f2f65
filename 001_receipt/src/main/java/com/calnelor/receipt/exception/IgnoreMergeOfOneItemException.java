/*
 * Merge exception tagged with the ONE_ITEM response code, reported with HTTP 400 through its
 * ancestors.
 */
package com.calnelor.receipt.exception;

import com.calnelor.receipt.common.ResponseCode;

public class IgnoreMergeOfOneItemException extends IgnoreMergeException {


    public IgnoreMergeOfOneItemException() {
    }

    /**
     * Only this constructor assigns ONE_ITEM; the others leave the code null, so callers that read
     * getCode need to build it with a message.
     */
    public IgnoreMergeOfOneItemException(String message) {
        super(message);
        setCode(ResponseCode.ONE_ITEM);
    }

    public IgnoreMergeOfOneItemException(String message, Throwable cause) {
        super(message, cause);
    }

    public IgnoreMergeOfOneItemException(Throwable cause) {
        super(cause);
    }

    public IgnoreMergeOfOneItemException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
