/*
 * Declares the operation that stores a batch of sync-info records and returns whether anything was
 * stored.
 */
package com.calnelor.receipt.manager.service;

import com.calnelor.receipt.manager.dao.dto.ReceiptSyncInfoDto;

import java.util.List;

/**
 * @Title: ReceiptSyncInfoService
 * @Description: 同步信息服务
 */
public interface ReceiptSyncInfoService {


    Boolean batchInsert(List<ReceiptSyncInfoDto> list);
}
