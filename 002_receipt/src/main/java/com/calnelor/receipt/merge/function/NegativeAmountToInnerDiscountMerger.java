/*
 * Supplies the fold step for the negative-to-discount merger by adding the negative row's amounts,
 * with the sign flipped, to the positive row's inner discount. Each mode first fills in the
 * positive row's other-basis inner discount and the negative row's other-basis amount when either
 * is null or zero. The conversion uses (1 + taxRate) at 2 decimals, HALF_UP, so both the with-tax
 * and without-tax inner discounts grow. The filled-in negative amount stays on the negative row,
 * and the caller reads it from there for the main totals.
 */
package com.calnelor.receipt.merge.function;

import com.calnelor.receipt.dto.merge.config.NegativeToInnerDiscountMergeConfig;
import com.calnelor.receipt.enums.FunctionFlag;
import com.calnelor.receipt.repository.model.OrdSalesbillItemEntity;

import java.math.BigDecimal;

import org.springframework.stereotype.Component;

/**
 * 负数转折扣 折扣明细行(内部)
 * 负数行金额计入正数行的内折金额
 */
@Component
public class NegativeAmountToInnerDiscountMerger extends AbstractNegativeAmountToDiscountMerger<NegativeToInnerDiscountMergeConfig> {

    @Override
    public String functionName() {
        return FunctionFlag.NEGATIVE_TO_INNER_DISCOUNT.name();
    }

    @Override
    public Class<NegativeToInnerDiscountMergeConfig> configCls() {
        return NegativeToInnerDiscountMergeConfig.class;
    }

    /**
     * Requires innerDiscountWithTax to be non-null. Example at taxRate 0.13, with
     * innerDiscountWithTax 0 and a negative amountWithTax of -113.00: the without-tax inner
     * discount fills in as 0.00 and the with-tax one becomes 113.00. The negative row's
     * without-tax amount fills in as -100.00, so the without-tax inner discount becomes 100.00.
     */
    @Override
    protected void mergeToDiscountWithTax(OrdSalesbillItemEntity positiveItem, OrdSalesbillItemEntity negativeItem) {
        // 不含税内折为空或为零时
        if (positiveItem.getInnerDiscountWithoutTax() == null || positiveItem.getInnerDiscountWithoutTax().compareTo(BigDecimal.ZERO) == 0) {
            // 不含税用含税计算并四舍五入保留2位小数
            positiveItem.setInnerDiscountWithoutTax(positiveItem.getInnerDiscountWithTax()
                    .divide(BigDecimal.ONE.add(positiveItem.getTaxRate()), 2, BigDecimal.ROUND_HALF_UP));
        }
        // 正数行含税内折增加负数行金额的相反数（负数行自身金额为负）
        positiveItem.setInnerDiscountWithTax(positiveItem.getInnerDiscountWithTax().add(negativeItem.getAmountWithTax().negate()));
        // 负数行不含税为空时按含税折算
        if (negativeItem.getAmountWithoutTax() == null || negativeItem.getAmountWithoutTax().compareTo(BigDecimal.ZERO) == 0) {
            negativeItem.setAmountWithoutTax(negativeItem.getAmountWithTax().divide(BigDecimal.ONE.add(negativeItem.getTaxRate()),
                    2, BigDecimal.ROUND_HALF_UP));
        }
        // 不含税内折累加负数行不含税金额的相反数
        positiveItem.setInnerDiscountWithoutTax(positiveItem.getInnerDiscountWithoutTax().add(negativeItem.getAmountWithoutTax().negate()));
    }

    /**
     * Mirrors the with-tax case but multiplies by (1 + taxRate) instead of dividing, and requires
     * innerDiscountWithoutTax to be non-null. Example at rate 0.13: a negative without-tax amount
     * of -100.00 fills its with-tax amount as -113.00.
     */
    @Override
    protected void mergeToDiscountWithoutTax(OrdSalesbillItemEntity positiveItem, OrdSalesbillItemEntity negativeItem) {
        // 含税内折空值填充(根据不含税计算)
        if (positiveItem.getInnerDiscountWithTax() == null || positiveItem.getInnerDiscountWithTax().compareTo(BigDecimal.ZERO) == 0) {
            // 含税用不含税计算并四舍五入保留2位小数
            positiveItem.setInnerDiscountWithTax(positiveItem.getInnerDiscountWithoutTax().multiply(BigDecimal.ONE.add(positiveItem.getTaxRate()))
                    .setScale(2, BigDecimal.ROUND_HALF_UP));
        }
        positiveItem.setInnerDiscountWithoutTax(positiveItem.getInnerDiscountWithoutTax().add(negativeItem.getAmountWithoutTax().negate()));
        if (negativeItem.getAmountWithTax() == null || negativeItem.getAmountWithTax().compareTo(BigDecimal.ZERO) == 0) {
            negativeItem.setAmountWithTax(negativeItem.getAmountWithoutTax().multiply(BigDecimal.ONE.add(negativeItem.getTaxRate()))
                    .setScale(2, BigDecimal.ROUND_HALF_UP));
        }
        // 含税内折累加负数行含税金额的相反数
        positiveItem.setInnerDiscountWithTax(positiveItem.getInnerDiscountWithTax().add(negativeItem.getAmountWithTax().negate()));
    }
}
