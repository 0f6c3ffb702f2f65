/*
 * Abandon result: the ids that succeeded, per-bill check results, and success and failure counts.
 */
package com.calnelor.receipt.vo;

import lombok.Data;

import java.util.List;
import java.util.Set;

@Data
public class AbandonVo {
    private Set<Long> successId;
    private List<BillCheckResult> checkResults;
    private Integer fail;
    private Integer success;
}
