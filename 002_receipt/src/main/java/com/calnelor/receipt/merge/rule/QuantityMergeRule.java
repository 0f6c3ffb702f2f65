/*
 * Keeps the item's quantity and the amount on the bill's price-method side, then derives the other
 * amount, both unit prices and the tax amount. Unit prices get 15 decimal places and amounts 2. A
 * price method that fromValue cannot resolve leaves everything except the quantity default
 * unchanged.
 */
package com.calnelor.receipt.merge.rule;

import com.calnelor.receipt.enums.BillPriceMethodEnum;
import com.calnelor.receipt.exception.IllegalArgumentsException;
import com.calnelor.receipt.merge.rule.base.AbstractMergerRule;
import com.calnelor.receipt.repository.model.OrdSalesbillEntity;
import com.calnelor.receipt.repository.model.OrdSalesbillItemEntity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Objects;

import org.springframework.stereotype.Component;

/**
 * 保留商品行数量 需要按照税率自动计算 单价 数量 金额 税额
 * 金额 = 含税金额/=不含税金额
 * 税额 = 不含税金额 * 税率
 * 含税金额 = 不含税金额 * (1+税率)
 * 不含税金额 = 含税金额/(1+税率)
 * 数量 = 含税金额/含税单价 = 不含税金额/不含税单价
 * 含税单价 = 含税金额/数量
 * 不含税单价 = 不含税金额/数量
 */
@Component
public class QuantityMergeRule extends AbstractMergerRule {
    @Override
    public void apply(OrdSalesbillEntity main, OrdSalesbillItemEntity item) {
        // A missing or zero quantity becomes 1, so the divisions below never divide by zero. With
        // quantity 1, each unit price simply equals its amount.
        if (Objects.isNull(item.getQuantity()) || item.getQuantity().compareTo(BigDecimal.ZERO) == 0) {
            item.setQuantity(BigDecimal.ONE);
        }
        int priceMethodValue = main.getPriceMethod();
        BillPriceMethodEnum priceMethod = BillPriceMethodEnum.fromValue(priceMethodValue);
        // The quantity default above has already been applied even when this check fails.
        if (priceMethod != null) {
            switch (priceMethod) {
                // Example: with-tax amount 113.00, quantity 4 and rate 0.13 give with-tax unit
                // price 28.25, without-tax amount 100.00, unit price 25 and tax 13.00.
                case WITH_TAX:
                    // 含税单价
                    item.setUnitPriceWithTax(item.getAmountWithTax().divide(item.getQuantity(), 15, RoundingMode.HALF_UP));
                    // 不含税金额
                    item.setAmountWithoutTax(item.getAmountWithTax().divide(BigDecimal.ONE.add(item.getTaxRate()), 2, RoundingMode.HALF_UP));
                    // 不含税单价
                    item.setUnitPrice(item.getAmountWithoutTax().divide(item.getQuantity(), 15, RoundingMode.HALF_UP));
                    break;
                // The with-tax amount is rounded to 2 places first, and both unit prices are then
                // divided from the rounded amounts.
                case WITHOUT_TAX:
                    // 含税金额
                    item.setAmountWithTax(item.getAmountWithoutTax().multiply(BigDecimal.ONE.add(item.getTaxRate())).setScale(2, RoundingMode.HALF_UP));
                    // 含税单价
                    item.setUnitPriceWithTax(item.getAmountWithTax().divide(item.getQuantity(), 15, RoundingMode.HALF_UP));
                    // 不含税单价
                    item.setUnitPrice(item.getAmountWithoutTax().divide(item.getQuantity(), 15, RoundingMode.HALF_UP));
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
