/*
 * Forces the item's quantity to 1 and derives the other amount from the amount on the bill's
 * price-method side. Each unit price then equals its matching amount, and the tax amount is
 * recomputed from the without-tax amount.
 */
package com.calnelor.receipt.merge.rule;

import com.calnelor.receipt.enums.BillPriceMethodEnum;
import com.calnelor.receipt.exception.IllegalArgumentsException;
import com.calnelor.receipt.merge.rule.base.AbstractMergerRule;
import com.calnelor.receipt.repository.model.OrdSalesbillEntity;
import com.calnelor.receipt.repository.model.OrdSalesbillItemEntity;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.springframework.stereotype.Component;

/**
 * 数量为1 需要按照税率自动计算 单价 数量 金额 税额
 * 金额 = 含税金额/=不含税金额
 * 税额 = 不含税金额 * 税率
 * 含税金额 = 不含税金额 * (1+税率)
 * 不含税金额 = 含税金额/(1+税率)
 */
@Component
public class QuantityToOneRule extends AbstractMergerRule {
    @Override
    public void apply(OrdSalesbillEntity main, OrdSalesbillItemEntity item) {
        // Set before the price method is checked, so even an unresolved method leaves the quantity
        // at 1.
        item.setQuantity(BigDecimal.ONE);
        int priceMethodValue = main.getPriceMethod();
        BillPriceMethodEnum priceMethod = BillPriceMethodEnum.fromValue(priceMethodValue);
        if (priceMethod != null) {
            switch (priceMethod) {
                // Example: with-tax amount 113.00 and rate 0.13 give with-tax unit price 113.00,
                // without-tax amount and unit price 100.00, and tax 13.00. No division by quantity
                // is needed.
                case WITH_TAX:
                    // 含税单价
                    item.setUnitPriceWithTax(item.getAmountWithTax());
                    // 不含税金额
                    item.setAmountWithoutTax(item.getAmountWithTax().divide(BigDecimal.ONE.add(item.getTaxRate()), 2, RoundingMode.HALF_UP));
                    // 不含税单价
                    item.setUnitPrice(item.getAmountWithoutTax());
                    break;
                // Example: without-tax amount 100.00 and rate 0.13 give with-tax amount and
                // with-tax unit price 113.00, and tax 13.00.
                case WITHOUT_TAX:
                    // 含税金额
                    item.setAmountWithTax(item.getAmountWithoutTax().multiply(BigDecimal.ONE.add(item.getTaxRate())).setScale(2, RoundingMode.HALF_UP));
                    // 含税单价
                    item.setUnitPriceWithTax(item.getAmountWithTax());
                    // 不含税单价
                    item.setUnitPrice(item.getAmountWithoutTax());
                    break;
                default:
                    // Any enum constant other than the two handled ones is rejected with an
                    // exception.
                    throw new IllegalArgumentsException("价格方式不正确");
            }
            // 税额
            item.setTaxAmount(item.getAmountWithoutTax().multiply(item.getTaxRate()).setScale(2, RoundingMode.HALF_UP));
        }
    }
}
