/*
 * Maps exceptions escaping controllers to Response bodies: the receipt exceptions, constraint
 * violations and unreadable request bodies become 400 Bad Request, and anything else is logged and
 * answered with 500. Spring picks the handler whose declared type is closest to the thrown
 * exception, so the catch-all only sees what the others don't match.
 */
package com.calnelor.receipt.advice;

import com.calnelor.receipt.common.ResponseCode;
import com.calnelor.receipt.exception.IllegalArgumentsException;
import com.calnelor.receipt.exception.MergeException;
import com.calnelor.receipt.exception.ReceiptRuntimeException;
import com.calnelor.receipt.vo.response.Response;

import java.util.stream.Collectors;

import javax.validation.ConstraintViolation;
import javax.validation.ConstraintViolationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;

@ControllerAdvice
public class ControllerAdviser {

    private static final Logger log = LoggerFactory.getLogger(ControllerAdviser.class);
    /**
     * The listed types are bound to a ReceiptRuntimeException parameter, so each must be
     * assignable to it; only the message goes back, and nothing is logged.
     */
    @ExceptionHandler({IllegalArgumentsException.class, MergeException.class, ReceiptRuntimeException.class})
    public ResponseEntity handleReceiptRuntimeException(ReceiptRuntimeException e) {
        return ResponseEntity.badRequest().body(Response.failed(e.getMessage()));
    }

    @ExceptionHandler(ConstraintViolationException.class)
    protected ResponseEntity<Object> handleConstraintViolation(
            ConstraintViolationException ex) {

        // Joins every violation message with ";", e.g. "must not be null" and "too long" give
        // "must not be null;too long", in the set's iteration order.
        String messages = ex.getConstraintViolations().stream().map(ConstraintViolation::getMessage).collect(Collectors.joining(";"));
        return ResponseEntity.badRequest().body(Response.from(ResponseCode.PARAMS_ERROR,messages));
    }

    @ExceptionHandler(HttpMessageNotReadableException.class)
    protected ResponseEntity handleMessageNotReadableException(HttpMessageNotReadableException e) {
        return ResponseEntity.badRequest().body(Response.from(ResponseCode.PARAMS_ERROR,e.getMessage()));
    }

    /**
     * No type is named in the annotation, so the Exception parameter makes this the fallback; it
     * is the only handler here that logs a stack trace.
     */
    @ExceptionHandler
    public ResponseEntity handleDefault(Exception e) {
        log.error(e.getMessage(),e);
        return ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR).body(Response.failed(e.getMessage()));
    }
}
