/*
 * Defines string response codes for the receipt code, each built by appending a three-digit number
 * to a common prefix, plus two checks that classify a code as success or failure. Callers compare
 * returned codes against these constants. Only OK counts as success, so every other constant, and
 * null or unknown strings, count as failed.
 */
package com.calnelor.receipt.common;

/**
 * 响应码统一管理
 *
 */
public class ResponseCode {


    /**
     * The private constructor keeps the class from being instantiated, since it holds only
     * constants and static helpers.
     */
    private ResponseCode(){}

    /**
     * Every code below is this prefix followed by digits, so OK becomes "RECEIPT000"; changing the
     * prefix changes every code value handed out.
     */
    public static final String CODE_PREFIX = "RECEIPT";

    ///////////////////////////////////////////////////////////
    // 通用状态码
    ///////////////////////////////////////////////////////////
    public static final String OK = CODE_PREFIX + "000";
    public static final String COMBINER_NOT_DEFINED = CODE_PREFIX + "424";
    public static final String MERGER_NOT_DEFINED = CODE_PREFIX + "434";
    public static final String FAILED = CODE_PREFIX + "001";

    public static final String PARAMS_ERROR = CODE_PREFIX + "400";

    ///////////////////////////////////////////////////////////
    //无法合并的情况
    ///////////////////////////////////////////////////////////
    public static final String ZERO_AMOUNT = CODE_PREFIX +"480";
    /**
     * ZERO_AMOUNT and ONE_ITEM sit under the heading for cases where a merge cannot be done.
     */
    public static final String ONE_ITEM = CODE_PREFIX +"481";

    ///////////////////////////////////////////////////////////
    //合并组织结构的情况
    ///////////////////////////////////////////////////////////
    public static final String MERGE_ORG_INF_INCONSISTENT = CODE_PREFIX +"491";

    ///////////////////////////////////////////////////////////
    //通用的错误
    ///////////////////////////////////////////////////////////
    public static final String NOT_FOUND = CODE_PREFIX + "404";


    ///////////////////////////////////////////////////////////
    //合并拆分
    ///////////////////////////////////////////////////////////
    public static final String MERGING_ITEM_SPLIT = CODE_PREFIX + "410";
    public static final String MERGING_ITEM_STATUS_CHANGED = CODE_PREFIX + "411";

    ///////////////////////////////////////////////////////////
    //合并申请配置
    ///////////////////////////////////////////////////////////

    public static final String EMPTY_SOURCE_INFO = CODE_PREFIX +"310";
    public static final String SOURCE_INFO_MAIN_ID_ERROR = CODE_PREFIX +"311";
    public static final String SOURCE_INFO_ITEM_ID_ERROR = CODE_PREFIX +"312";
    public static final String SOURCE_INFO_SIZE_ERROR = CODE_PREFIX +"313";

    /**
     * The XU_FU_JI codes share the 49x range with MERGE_ORG_INF_INCONSISTENT, so the number alone
     * does not tell the group.
     */
    public static final String XU_FU_JI_SPECIAL_TYPE_ERROR = CODE_PREFIX +"492";
    public static final String XU_FU_JI_MISS_DISCOUNT_LIMIT  = CODE_PREFIX +"493";
    public static final String XU_FU_JI_OVER_DISCOUNT_LIMIT  = CODE_PREFIX +"494";
    public static final String XU_FU_JI_OVER_ITEM_SIZE_LIMIT  = CODE_PREFIX +"495";
    public static final String XU_FU_JI_OVER_AMOUNT_LIMIT  = CODE_PREFIX +"496";
    public static final String XU_FU_JI_MISS_AMOUNT_LIMIT  = CODE_PREFIX +"497";


    /**
     * Calling equals on the OK constant means a null code returns false instead of throwing.
     */
    public static boolean isOk(String code) {
        return OK.equals(code);
    }

    /**
     * Defined as the negation of isOk, so null and any unrecognised string count as failed.
     */
    public static boolean isFailed(String code) {
        return !isOk(code);
    }
}
