/*
 * Maps a physical shard table name to the mapper bean that reads it, fetching the bean through
 * SpringUtil.
 */
package com.calnelor.receipt.manager.service.factory;

import com.calnelor.receipt.manager.constant.ManagerErrorCode;
import com.calnelor.receipt.manager.dao.mapper.BaseMapper;
import com.calnelor.receipt.manager.dao.mapper.server.OrdSalesBillItemMapper;
import com.calnelor.receipt.manager.dao.mapper.server.OrdSalesBillMapper;
import com.calnelor.receipt.manager.exception.ManagerException;
import com.calnelor.receipt.manager.service.util.SpringUtil;

import org.apache.commons.lang3.StringUtils;

public class MapperFactory {
  /**
   * A blank name and a name missing from the switch both throw ManagerException with
   * TABLE_NAME_IS_NULL.
   */
  public static BaseMapper getInstance(String tableName) {
    if(StringUtils.isBlank(tableName)) {
      throw new ManagerException(ManagerErrorCode.TABLE_NAME_IS_NULL);
    }
    return SpringUtil.getBean(getBaseMapper(tableName));
  }

  private static Class<? extends BaseMapper> getBaseMapper(String tableName) {
    // Only the eight names listed here resolve to a mapper. A shard name that BaseTimeSharding
    // produces but this switch lacks makes the whole check fail for that table.
    switch (tableName) {
      case "ord_salesbill_202001_00":
      case "ord_salesbill_202001_01":
      case "ord_salesbill_202101_00":
      case "ord_salesbill_202101_01":
        return OrdSalesBillMapper.class;
      case "ord_salesbill_item_202001_00":
      case "ord_salesbill_item_202001_01":
      case "ord_salesbill_item_202101_00":
      case "ord_salesbill_item_202101_01":
        return OrdSalesBillItemMapper.class;
      default:
        throw new ManagerException(ManagerErrorCode.TABLE_NAME_IS_NULL);
    }
  }
}
