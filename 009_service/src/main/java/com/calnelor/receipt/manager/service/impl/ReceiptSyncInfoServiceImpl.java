/*
 * Persists batches of records for rows whose search document is missing or stale, by passing them
 * straight to ReceiptSyncInfoMapper.
 */
package com.calnelor.receipt.manager.service.impl;

import com.calnelor.receipt.manager.dao.dto.ReceiptSyncInfoDto;
import com.calnelor.receipt.manager.dao.mapper.manager.ReceiptSyncInfoMapper;
import com.calnelor.receipt.manager.service.ReceiptSyncInfoService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Title: ReceiptSyncInfoServiceImpl
 * @Description: 同步信息服务
 */
@Service
public class ReceiptSyncInfoServiceImpl implements ReceiptSyncInfoService {

    private static final Logger log = LoggerFactory.getLogger(ReceiptSyncInfoServiceImpl.class);

    @Autowired
    private ReceiptSyncInfoMapper receiptSyncInfoMapper;

    @Override
    public Boolean batchInsert(List<ReceiptSyncInfoDto> list) {

        // True when the mapper reports at least one affected row and false when it reports zero.
        return receiptSyncInfoMapper.batchInsert(list) > 0;
    }
}
