/*
 * Holds one recorded shard row together with the batch and table it was found in, and builds it
 * from the BaseDto that the check job read.
 */
package com.calnelor.receipt.manager.dao.dto;

import com.calnelor.receipt.manager.dao.dto.base.BaseDto;

import java.util.Date;

import lombok.Data;

/**
 * A shard row that Elasticsearch lacks or holds in an older version (table receipt_sync_info).
 */
@Data
public class ReceiptSyncInfoDto {

    private Long id;

    private String batchNo;

    private String tableName;

    private Long dataId;

    private Date dataUpdateTime;

    private Date createTime;

    /**
     * Copies the row's id and update time and takes the creation time from the caller, unlike
     * ReceiptSyncProcessDto.buildDto, which reads the clock itself; a null baseDto throws
     * NullPointerException.
     */
    public static ReceiptSyncInfoDto buildDto(String batchNo, String tableName, Date currentTime, BaseDto baseDto) {
        ReceiptSyncInfoDto dto = new ReceiptSyncInfoDto();
        dto.setBatchNo(batchNo);
        dto.setTableName(tableName);
        dto.setDataId(baseDto.getId());
        dto.setDataUpdateTime(baseDto.getUpdateTime());
        dto.setCreateTime(currentTime);
        return dto;
    }
}
