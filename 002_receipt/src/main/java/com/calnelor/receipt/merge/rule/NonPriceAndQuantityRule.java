/*
 * Clears quantity, unit price and with-tax unit price on an item. Amounts, tax rate and tax amount
 * stay as they are, and the bill header is never read.
 */
package com.calnelor.receipt.merge.rule;

import com.calnelor.receipt.merge.rule.base.AbstractMergerRule;
import com.calnelor.receipt.repository.model.OrdSalesbillEntity;
import com.calnelor.receipt.repository.model.OrdSalesbillItemEntity;

import org.springframework.stereotype.Component;

/**
 * 不含单价和数量, 直接清空
 */
@Component
public class NonPriceAndQuantityRule extends AbstractMergerRule {
    @Override
    public void apply(OrdSalesbillEntity main, OrdSalesbillItemEntity item) {
        // 设置数量，单价，含税单价为空
        item.setQuantity(null);
        item.setUnitPrice(null);
        item.setUnitPriceWithTax(null);
    }
}
