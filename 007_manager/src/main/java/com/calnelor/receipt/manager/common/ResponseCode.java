/*
 * Defines string result codes, each a shared prefix plus a three-digit number, and classifies a
 * code as success only when it equals OK; the class holds only constants and two static checks.
 */
package com.calnelor.receipt.manager.common;

/**
 * 云票据返回码 “RECEIPT” + 3位number
 * 400 - 499 特殊业务异常
 */
public class ResponseCode {

    /**
     * Every code below is built by concatenating this prefix, so changing it changes all of them.
     */
    public static final String CODE_PREFIX = "RECEIPT";

    /**
     * OK
     */
    public static final String OK = CODE_PREFIX + "000";

    /**
     * 异常返回
     */
    public static final String FAILED = CODE_PREFIX + "001";

    /**
     * 400，请求信息错误
     */
    public static final String PARAMS_ERROR = CODE_PREFIX + "400";

    /**
     * 少于入账金额的合并请求
     */
    public static final String ZERO_AMOUNT = CODE_PREFIX + "480";

    /**
     * 单张发票的合并请求
     */
    public static final String ONE_ITEM = CODE_PREFIX + "481";

    /**
     * 404资源不存在，修改或拆分有用
     */
    public static final String NOT_FOUND = CODE_PREFIX + "404";

    /**
     * 拆分要求申请单状态必须为“修改中”
     */
    public static final String MERGING_ITEM_SPLIT = CODE_PREFIX + "410";

    /**
     * 提交申请时，其中有发票状态已变化。
     */
    public static final String MERGING_ITEM_STATUS_CHANGED = CODE_PREFIX + "411";

    /**
     * 单条回退发票项来源信息为空
     */
    public static final String EMPTY_SOURCE_INFO = CODE_PREFIX + "310";
    /**
     * 单数多票的回退申请，多票部分的mainId有错误
     */
    public static final String SOURCE_INFO_MAIN_ID_ERROR = CODE_PREFIX + "311";

    /**
     * 单票的回退申请信息中有ItemId异常
     */
    public static final String SOURCE_INFO_ITEM_ID_ERROR = CODE_PREFIX + "312";

    /**
     * 多票的回退申请信息中有MainId与ItemId列表异常
     */
    public static final String SOURCE_INFO_SIZE_ERROR = CODE_PREFIX + "313";

    private ResponseCode() {
    }

    public static boolean isOk(String code) {
        // Calling equals on the constant means a null code returns false instead of throwing.
        return OK.equals(code);
    }

    public static boolean isFailed(String code) {
        // True for null and for every code other than exactly OK, including unknown ones.
        return !isOk(code);
    }
}
