package com.calnelor.receipt.manager.dao.dto;

import com.calnelor.receipt.manager.dao.dto.base.BaseDto;

import java.util.Date;

import lombok.Data;

/**
 * Progress of one check run over one shard table (table receipt_sync_process): how many rows were
 * missing and the last of them, whose update time the next run starts from.
 */
@Data
public class ReceiptSyncProcessDto {

    private Long id;

    private String batchNo;

    private String tableName;

    private Integer esCount;

    private Long tableId;

    private Date tableUpdateTime;

    private Date createTime;

    public static ReceiptSyncProcessDto buildDto(String batchNo, String tableName, Integer esCount, BaseDto baseDto) {
        ReceiptSyncProcessDto dto = new ReceiptSyncProcessDto();
        dto.setBatchNo(batchNo);
        dto.setTableName(tableName);
        dto.setEsCount(esCount);
        dto.setTableId(baseDto.getId());
        dto.setTableUpdateTime(baseDto.getUpdateTime());
        dto.setCreateTime(new Date());
        return dto;
    }
}
