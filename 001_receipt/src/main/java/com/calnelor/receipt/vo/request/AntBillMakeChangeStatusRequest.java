package com.calnelor.receipt.vo.request;

import lombok.Data;

import java.util.List;

/**
 * 制票换单状态修改
 *
 */
@Data
public class AntBillMakeChangeStatusRequest {

    /**
     * 发票操作类型
     */
    private Integer invOperationType;

    /**
     * 结算单主键集合
     */
    private List<Long> billIds;
}
