/*
 * Declares two operations: look up the stored sync progress for one table name, and insert a new
 * progress record.
 */
package com.calnelor.receipt.manager.service;

import com.calnelor.receipt.manager.dao.dto.ReceiptSyncProcessDto;

/**
 * @Title: ReceiptSyncProcessService
 * @Description: 同步进度服务
 */
public interface ReceiptSyncProcessService {


    ReceiptSyncProcessDto selectSyncProcess(String tableName);

    Boolean insertSyncProcess(ReceiptSyncProcessDto receiptSyncProcessDto);
}
