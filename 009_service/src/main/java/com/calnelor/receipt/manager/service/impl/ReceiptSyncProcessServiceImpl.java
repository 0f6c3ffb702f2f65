/*
 * Reads and writes per-table sync progress through ReceiptSyncProcessMapper. SyncDataServiceImpl
 * reads the last saved progress to choose the update-time filter, and it inserts a new record
 * after a run that found mismatches.
 */
package com.calnelor.receipt.manager.service.impl;

import com.calnelor.receipt.manager.dao.dto.ReceiptSyncProcessDto;
import com.calnelor.receipt.manager.dao.mapper.manager.ReceiptSyncProcessMapper;
import com.calnelor.receipt.manager.service.ReceiptSyncProcessService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Title: ReceiptSyncProcessServiceImpl
 * @Description: 同步进度服务
 */
@Service
public class ReceiptSyncProcessServiceImpl implements ReceiptSyncProcessService {

    private static final Logger log = LoggerFactory.getLogger(ReceiptSyncProcessServiceImpl.class);

    @Autowired
    private ReceiptSyncProcessMapper receiptSyncProcessMapper;

    @Override
    public ReceiptSyncProcessDto selectSyncProcess(String tableName) {

        // Can give null when the table has no saved progress. The caller then builds its query
        // with a null update time.
        return receiptSyncProcessMapper.selectByTableName(tableName);
    }

    @Override
    public Boolean insertSyncProcess(ReceiptSyncProcessDto receiptSyncProcessDto) {

        // Always inserts; nothing here updates an existing progress row.
        return receiptSyncProcessMapper.insert(receiptSyncProcessDto) > 0;
    }
}
