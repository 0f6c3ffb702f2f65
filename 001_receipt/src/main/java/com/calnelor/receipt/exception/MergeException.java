package com.calnelor.receipt.exception;

/**
 * A merge that cannot be done with the given bills or config.
 */
public class MergeException extends ReceiptRuntimeException {

    public MergeException(String message) {
        super(message);
    }

}
