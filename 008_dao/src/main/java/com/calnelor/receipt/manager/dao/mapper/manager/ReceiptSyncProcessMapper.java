/*
 * MyBatis mapper for sync process records, looked up by table name rather than by ID, which also
 * inherits BaseMapper's paged count and selectList.
 */
package com.calnelor.receipt.manager.dao.mapper.manager;

import com.calnelor.receipt.manager.dao.dto.ReceiptSyncProcessDto;
import com.calnelor.receipt.manager.dao.mapper.BaseMapper;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ReceiptSyncProcessMapper extends BaseMapper {

    Integer insertSelective(ReceiptSyncProcessDto record);

    ReceiptSyncProcessDto selectByTableName(@Param ("tableName")String tableName);

    Integer updateByPrimaryKeySelective(ReceiptSyncProcessDto record);

    Integer insert(ReceiptSyncProcessDto record);

    Integer updateByPrimaryKey(ReceiptSyncProcessDto record);
}
