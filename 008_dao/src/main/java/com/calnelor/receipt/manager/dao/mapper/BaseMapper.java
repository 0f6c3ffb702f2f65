/*
 * Shared paged-read contract: count and selectList take the same PageParamDto, so a total and its
 * rows come from identical criteria.
 */
package com.calnelor.receipt.manager.dao.mapper;

import com.calnelor.receipt.manager.dao.dto.base.BaseDto;
import com.calnelor.receipt.manager.dao.dto.base.PageParamDto;

import java.util.List;

public interface BaseMapper {

    Integer count(PageParamDto dto);

    List<BaseDto> selectList(PageParamDto dto);

}
