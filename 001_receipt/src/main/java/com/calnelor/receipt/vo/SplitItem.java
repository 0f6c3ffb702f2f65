/*
 * Data holder for one split line: its tax-inclusive amount, tax-exclusive amount and quantity, all
 * as BigDecimal.
 */
package com.calnelor.receipt.vo;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class SplitItem {
    /**
     * 价税合计金额
     */
    private BigDecimal amountWithTax;
    /**
     * 不含税金额
     */
    private BigDecimal amountWithoutTax;
    /**
     * 数量
     */
    private BigDecimal quantity;
}
