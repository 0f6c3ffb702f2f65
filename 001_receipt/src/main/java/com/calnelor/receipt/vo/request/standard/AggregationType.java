package com.calnelor.receipt.vo.request.standard;

/**
 * 支持以下指标类型
 */
public enum AggregationType {

    /** 分组计数 */
    COUNT,

    /** 按关键字进行分组聚合 */
    TERMS,

    /** 求和 */
    SUM,

    /** 最大值 */
    MAX,

    /** 最小值 */
    MIN,

    /** 平均值 */
    AVG,

    /** 去重计数 */
    CARDINALITY,

    /** 过滤计算 */
    AGG_FILTER

}
