/*
 * Lombok-generated data holder for one bill's abandon check; isConfirm defaults to false rather
 * than null.
 */
package com.calnelor.receipt.vo;

import lombok.Data;

import java.util.List;

/**
 * 单据作废校验结果
 */

@Data
public class AntBillAbandonCheckResult {
    private Long billId;
    private String billNo;
    private String failReason;
    private Boolean isConfirm = false;
    private List<String> confirmNo;
}
