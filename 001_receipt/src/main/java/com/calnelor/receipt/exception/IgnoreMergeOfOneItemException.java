package com.calnelor.receipt.exception;

public class IgnoreMergeOfOneItemException extends IgnoreMergeException {


    public IgnoreMergeOfOneItemException() {
    }

    /**
     * Only this constructor assigns code RECEIPT481. The others, including the no-argument one,
     * leave it null.
     */
    public IgnoreMergeOfOneItemException(String message) {
        super(message);
        setCode("RECEIPT481");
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
