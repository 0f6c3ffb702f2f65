/*
 * Root of the receipt exception tree: an unchecked exception that adds a string code and an HTTP
 * status to the message and cause. Both start null; subclasses fill in the status in their
 * constructors, and the code comes from the message-and-code constructor or from setCode.
 */
package com.calnelor.receipt.exception;

public class ReceiptRuntimeException extends RuntimeException {

    private String code;

    private Integer httpStatus;

    public ReceiptRuntimeException() {

    }

    public ReceiptRuntimeException(String message) {
        super(message);
    }

    public ReceiptRuntimeException(String message, String code) {
        super(message);
        this.code = code;
    }

    public ReceiptRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public ReceiptRuntimeException(Throwable cause) {
        super(cause);
    }

    public ReceiptRuntimeException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }

    /**
     * Public, so subclass constructors and callers can overwrite a value set earlier.
     */
    public void setCode(final String code) {
        this.code = code;
    }

    public void setHttpStatus(final Integer httpStatus) {
        this.httpStatus = httpStatus;
    }

    public String getCode() {
        return code;
    }

    public Integer getHttpStatus() {
        return httpStatus;
    }
}
