/*
 * Pairs a list of bill ids with Integer status values to exclude.
 */
package com.calnelor.receipt.vo;

import lombok.Data;
import lombok.ToString;

import java.util.List;

/**
 * 按主表ID 查询明细
 */
@Data
@ToString
public class BillItemByMainRequest {

    private List<Long> billIds;

    private List<Integer> notInStatus;
}
