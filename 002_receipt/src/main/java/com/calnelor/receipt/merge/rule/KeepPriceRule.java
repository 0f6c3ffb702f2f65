/*
 * Keeps the item's unit price and the amount on the bill's price-method side, then derives the
 * other amount, the quantity, the other unit price and the tax amount. Quantity is rounded to 6
 * places before it is used for the unit price, and amounts are rounded to 2 places. A price method
 * that fromValue cannot resolve leaves the item untouched.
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
 * 保留商品行单价 需要按照税率自动计算 单价 数量 金额 税额
 * 金额 = 含税金额/=不含税金额
 * 税额 = 不含税金额 * 税率
 * 含税金额 = 不含税金额 * (1+税率)
 * 不含税金额 = 含税金额/(1+税率)
 * 数量 = 含税金额/含税单价 = 不含税金额/不含税单价
 * 含税单价 = 含税金额/数量
 * 不含税单价 = 不含税金额/数量
 */
@Component
public class KeepPriceRule extends AbstractMergerRule {
    @Override
    public void apply(OrdSalesbillEntity main, OrdSalesbillItemEntity item) {
        int priceMethodValue = main.getPriceMethod();
        BillPriceMethodEnum priceMethod = BillPriceMethodEnum.fromValue(priceMethodValue);

        // When no enum constant matches, no field changes, not even the tax amount.
        if (priceMethod != null) {
            switch (priceMethod) {
                // Example: with-tax amount 113.00, rate 0.13 and with-tax unit price 11.30 give
                // without-tax amount 100.00, quantity 10.000000, unit price 10 and tax 13.00. A
                // zero unit price makes the division throw.
                case WITH_TAX:
                    // 不含税金额
                    item.setAmountWithoutTax(item.getAmountWithTax().divide(BigDecimal.ONE.add(item.getTaxRate()), 2, RoundingMode.HALF_UP));
                    // 数量
                    item.setQuantity(item.getAmountWithTax().divide(item.getUnitPriceWithTax(), 6, RoundingMode.HALF_UP));
                    // 不含税单价
                    item.setUnitPrice(item.getAmountWithoutTax().divide(item.getQuantity(), 15, RoundingMode.HALF_UP));
                    break;
                // Example: without-tax amount 100.00, rate 0.13 and unit price 10 give with-tax
                // amount 113.00, quantity 10 and with-tax unit price 11.3.
                case WITHOUT_TAX:
                    // 含税金额
                    item.setAmountWithTax(item.getAmountWithoutTax().multiply(BigDecimal.ONE.add(item.getTaxRate())).setScale(2, RoundingMode.HALF_UP));
                    // 数量
                    item.setQuantity(item.getAmountWithoutTax().divide(item.getUnitPrice(), 6, RoundingMode.HALF_UP));
                    // 含税单价
                    item.setUnitPriceWithTax(item.getAmountWithTax().divide(item.getQuantity(), 15, RoundingMode.HALF_UP));
                    break;
                // Any enum constant other than the two handled ones is rejected with an exception.
                default:
                    throw new IllegalArgumentsException("价格方式不正确");
            }
            // 税额
            item.setTaxAmount(item.getAmountWithoutTax().multiply(item.getTaxRate()).setScale(2, RoundingMode.HALF_UP));
        }
    }
}
