package com.calnelor.receipt.manager.dao.dto.base;

import java.util.Date;

import lombok.Data;

/**
 * What the check job reads of every shard row: its id and its last update time.
 */
@Data
public class BaseDto {

    private Long id;

    private Date updateTime;
}
