/*
 * An unchecked exception for rejected input: each of its six constructors passes its arguments to
 * the parent and then sets HTTP status 400, and callers may attach an arbitrary body object
 * afterwards.
 */
package com.calnelor.receipt.exception;

public class IllegalArgumentsException extends ReceiptRuntimeException {

    /**
     * Set after each super call, so any status the parent constructor may assign is replaced by
     * 400.
     */
    private static final Integer HTTP_STATUS_OF_ILLEGAL_ARGS = 400;

    public IllegalArgumentsException() {
        this.setHttpStatus(HTTP_STATUS_OF_ILLEGAL_ARGS);
    }

    public IllegalArgumentsException(String message) {
        super(message);
        this.setHttpStatus(HTTP_STATUS_OF_ILLEGAL_ARGS);
    }

    public IllegalArgumentsException(String message, String code) {
        super(message, code);
        this.setHttpStatus(HTTP_STATUS_OF_ILLEGAL_ARGS);
    }

    public IllegalArgumentsException(String message, Throwable cause) {
        super(message, cause);
        this.setHttpStatus(HTTP_STATUS_OF_ILLEGAL_ARGS);
    }

    public IllegalArgumentsException(Throwable cause) {
        super(cause);
        this.setHttpStatus(HTTP_STATUS_OF_ILLEGAL_ARGS);
    }

    public IllegalArgumentsException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
        this.setHttpStatus(HTTP_STATUS_OF_ILLEGAL_ARGS);
    }

    /**
     * No constructor sets this, so it stays null until setBody is called.
     */
    private Object body;

    public Object getBody() {
        return body;
    }

    public void setBody(Object body) {
        this.body = body;
    }

}
