package com.calnelor.receipt.vo.request;

import lombok.Data;

import java.util.List;

/**
 * 废弃请求
 *
 */
@Data
public class AntBillAbandonRequest {

    /**
     * 所选废弃单据集合
     */
    private List<Long> billIds;
}
