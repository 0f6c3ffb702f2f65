/*
 * Marks every instance as a bad request: each constructor runs the parent constructor first and
 * then writes status 400, so every subclass inherits that status without setting it. It also adds
 * an untyped payload that callers may attach with setBody.
 */
package com.calnelor.receipt.exception;

import org.apache.http.HttpStatus;

public class IllegalArgumentReceiptException extends ReceiptRuntimeException {
    /**
     * SC_BAD_REQUEST from Apache HttpCore, boxed to match the Integer status field in
     * ReceiptRuntimeException.
     */
    private static final Integer HTTP_STATUS_OF_ILLEGAL_ARGS = HttpStatus.SC_BAD_REQUEST;

    /**
     * Free-form payload attached through setBody; null by default.
     */
    private Object body;

    public IllegalArgumentReceiptException() {
        super();
        setHttpStatus(HTTP_STATUS_OF_ILLEGAL_ARGS);
    }

    public IllegalArgumentReceiptException(String message) {
        super(message);
        setHttpStatus(HTTP_STATUS_OF_ILLEGAL_ARGS);
    }

    public IllegalArgumentReceiptException(String message, String code) {
        super(message, code);
        setHttpStatus(HTTP_STATUS_OF_ILLEGAL_ARGS);
    }

    public IllegalArgumentReceiptException(String message, Throwable cause) {
        super(message, cause);
        setHttpStatus(HTTP_STATUS_OF_ILLEGAL_ARGS);
    }

    public IllegalArgumentReceiptException(Throwable cause) {
        super(cause);
        setHttpStatus(HTTP_STATUS_OF_ILLEGAL_ARGS);
    }

    public IllegalArgumentReceiptException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
        setHttpStatus(HTTP_STATUS_OF_ILLEGAL_ARGS);
    }

    public Object getBody() {
        return body;
    }

    public void setBody(Object body) {
        this.body = body;
    }
}
