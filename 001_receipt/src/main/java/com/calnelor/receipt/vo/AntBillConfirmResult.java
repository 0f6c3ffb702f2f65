/*
 * Lombok data holder pairing a bill id and number with a failure reason.
 */
package com.calnelor.receipt.vo;

import lombok.Data;

@Data
public class AntBillConfirmResult {
    private Long billId;
    private String billNo;
    private String failReason;
}
