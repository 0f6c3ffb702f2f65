/*
 * Both lists start as empty Guava ArrayLists, so callers can add results without null checks.
 */
package com.calnelor.receipt.vo;

import com.google.common.collect.Lists;
import lombok.Data;

import java.util.List;

@Data
public class AntBillAbandonVo {
    private List<Long> successIds = Lists.newArrayList();
    private List<AntBillAbandonCheckResult> abandonCheckResults = Lists.newArrayList();
}
