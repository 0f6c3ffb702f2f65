package com.calnelor.receipt.manager.dao.dto.base;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One page of one shard table; rows updated before updateTime are left out when it is set.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PageParamDto {

    private String tableName;

    private Date updateTime;

    private Integer pageNo;

    private Integer pageSize;
}
