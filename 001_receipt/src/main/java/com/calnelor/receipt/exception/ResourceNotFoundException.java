/*
 * Maps a missing resource to HTTP 404. It extends ReceiptRuntimeException directly, so it does not
 * inherit the 400 of the argument exceptions, and each constructor writes 404 right after calling
 * super. The code stays null unless it is passed to the message-and-code constructor or set later.
 */
package com.calnelor.receipt.exception;

public class ResourceNotFoundException extends ReceiptRuntimeException {
    /**
     * Boxed SC_NOT_FOUND shared by all six constructors.
     */
    private static final Integer HTTP_STATUS_OF_NOT_FOUND = org.apache.http.HttpStatus.SC_NOT_FOUND;

    public ResourceNotFoundException() {
        super();
        setHttpStatus(HTTP_STATUS_OF_NOT_FOUND);
    }

    public ResourceNotFoundException(String message) {
        super(message);
        setHttpStatus(HTTP_STATUS_OF_NOT_FOUND);

    }

    public ResourceNotFoundException(String message, String code) {
        super(message, code);
        setHttpStatus(HTTP_STATUS_OF_NOT_FOUND);
    }

    public ResourceNotFoundException(String message, Throwable cause) {
        super(message, cause);
        setHttpStatus(HTTP_STATUS_OF_NOT_FOUND);
    }

    public ResourceNotFoundException(Throwable cause) {
        super(cause);
        setHttpStatus(HTTP_STATUS_OF_NOT_FOUND);
    }

    public ResourceNotFoundException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
        setHttpStatus(HTTP_STATUS_OF_NOT_FOUND);
    }
}
