package com.calnelor.receipt.vo.response;

import com.calnelor.receipt.common.ResponseCode;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Reply body of the receipt APIs: a code from ResponseCode, a message and the payload.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Response<T> {

    private String code;

    private String message;

    private T result;

    public static <T> Response<T> ok(T result) {
        return new Response<>(ResponseCode.OK, "", result);
    }

    public static <T> Response<T> failed(String message) {
        return from(ResponseCode.FAILED, message);
    }

    public static <T> Response<T> from(String code, String message) {
        return new Response<>(code, message, null);
    }
}
