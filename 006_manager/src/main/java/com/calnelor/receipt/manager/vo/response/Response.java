package com.calnelor.receipt.manager.vo.response;

import com.calnelor.receipt.manager.common.ResponseCode;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Reply body of the manager's endpoints: a code from ResponseCode, a message and the payload.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Response<T> {

    private String code;

    private String message;

    private T result;

    public static <T> Response<T> okWithEmptyMessage(T result) {
        return new Response<>(ResponseCode.OK, "", result);
    }
}
