/*
 * String response codes built from a shared prefix plus a three-digit suffix, with helpers that
 * test a code against OK.
 */
package com.calnelor.receipt.model;

public class ResponseCode {

    public static final String CODE_PREFIX = "RECEIPT";

    public static final String OK = CODE_PREFIX + "000";

    public static final String FAILED = CODE_PREFIX + "001";

    public static final String PARAMS_ERROR = CODE_PREFIX + "400";

    public static final String ZERO_AMOUNT = CODE_PREFIX + "480";

    public static final String ONE_ITEM = CODE_PREFIX + "481";

    private ResponseCode() {
    }

    public static boolean isOk(String code) {
        return OK.equals(code);
    }

    public static boolean isFailed(String code) {
        // Any code other than OK, including null or an unknown code, counts as failed.
        return !isOk(code);
    }
}
