/*
 * Carries a list of Long batch numbers with Lombok-generated accessors.
 */
package com.calnelor.receipt.vo;

import lombok.Data;
import lombok.ToString;

import java.util.List;

@Data
@ToString
public class BillAbandonBatchVo {

    private List<Long> batchNos;
}
