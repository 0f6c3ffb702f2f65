/*
 * MyBatis mapper for sync info records, keyed by a Long primary key, with single and batch
 * inserts; each write returns an Integer result.
 */
package com.calnelor.receipt.manager.dao.mapper.manager;

import com.calnelor.receipt.manager.dao.dto.ReceiptSyncInfoDto;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface ReceiptSyncInfoMapper  {

    Integer insertSelective(ReceiptSyncInfoDto record);

    ReceiptSyncInfoDto selectByPrimaryKey(Long id);

    Integer updateByPrimaryKeySelective(ReceiptSyncInfoDto record);

    Integer batchInsert(List<ReceiptSyncInfoDto> records);

}
