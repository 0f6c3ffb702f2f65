/*
 * Shared constants: separators used to build shard table names, parameter and field names, the
 * search index name and the MDC key.
 */
package com.calnelor.receipt.manager.service.constant;

/**
 * @Title: ManagerConstants
 * @Description: base常量
 */
public class ManagerConstants {

    public static final Long NUMBER_ZERO = 0L;

    public static final String CHARACTER_COMMA = ",";

    public static final String CHARACTER_UNDER_LINE = "_";

    public static final String CHARACTER_MIDDLE_LINE = "-";

    public static final String DATABASE_TABLE_NAME = "tableName";

    public static final String DATABASE_UPDATE_TIME = "updateTime";

    /**
     * Field read from the search document's source, then parsed as a long and compared with a
     * row's update time in epoch milliseconds.
     */
    public static final String ES_UPDATE_TIME = "update_time";

    public static final String ELASTIC_SEARCH_SALE_BILL_INDEX = "receipt_ord_salesbill_2021";


    /**
     * MDC日志 key
     */
    public static final String TRACE_LOG_ID = "TRACE_LOG_ID";
}
