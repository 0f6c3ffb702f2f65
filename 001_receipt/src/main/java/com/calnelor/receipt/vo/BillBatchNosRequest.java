/*
 * Pairs a list of batch numbers with one BillInnerFlag enum value.
 */
package com.calnelor.receipt.vo;

import com.calnelor.receipt.enums.BillInnerFlag;
import lombok.Data;
import lombok.ToString;

import java.util.List;

/**
 * 按批次查询明细
 */
@Data
@ToString
public class BillBatchNosRequest {


    private List<Long> batchNos;

    private BillInnerFlag innerFlag;
}
