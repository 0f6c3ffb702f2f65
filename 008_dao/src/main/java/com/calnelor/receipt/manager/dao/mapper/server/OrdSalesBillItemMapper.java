/*
 * MyBatis-registered mapper for sales bill items that exposes only the inherited count and
 * selectList.
 */
package com.calnelor.receipt.manager.dao.mapper.server;

import com.calnelor.receipt.manager.dao.mapper.BaseMapper;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface OrdSalesBillItemMapper extends BaseMapper {

}
