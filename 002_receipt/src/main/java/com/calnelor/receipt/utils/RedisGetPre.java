/*
 * Shared Redis key prefixes; each ends with a colon so that an id or number can be appended.
 */
package com.calnelor.receipt.utils;

/**
 * @description: 定义从redis存储对象时使用到key值的前缀
 **/
public interface RedisGetPre {
    String BILL = "bill:";
    String BILL_ITEM_BATCH_NO = "billItemBatchNo:";
    String SOURCE_BILL = "sourceBill:";
    String SOURCE_BILL_ID = "billId:";
    String SOURCE_BILL_NO = "billNo:";
    String SOURCE_BILL_ITEM_ID = "billItemId:";

}
