/*
 * Supplies the fold step for the negative-to-discount merger by adding the negative row's amounts,
 * with the sign flipped, to the positive row's outer discount. Before each addition, any null or
 * zero other-basis value is filled in: the positive row's outer discount and the negative row's
 * amount. Each conversion divides or multiplies by (1 + taxRate) and rounds HALF_UP to 2 decimals.
 * The negative row keeps the amount filled in here, which the caller then subtracts from the
 * main's totals.
 */
package com.calnelor.receipt.merge.function;

import com.calnelor.receipt.dto.merge.config.NegativeToOuterDiscountMergeConfig;
import com.calnelor.receipt.enums.FunctionFlag;
import com.calnelor.receipt.repository.model.OrdSalesbillItemEntity;

import java.math.BigDecimal;

import org.springframework.stereotype.Component;

/**
 * 负数转折扣 折扣明细行(外部)
 * 负数行金额计入正数行的外折金额
 */
@Component
public class NegativeAmountToOuterDiscountMerger extends AbstractNegativeAmountToDiscountMerger<NegativeToOuterDiscountMergeConfig> {

    @Override
    public String functionName() {
        return FunctionFlag.NEGATIVE_TO_OUTER_DISCOUNT.name();
    }

    @Override
    public Class<NegativeToOuterDiscountMergeConfig> configCls() {
        return NegativeToOuterDiscountMergeConfig.class;
    }

    /**
     * Assumes outerDiscountWithTax is non-null. Example at taxRate 0.06, with outerDiscountWithTax
     * 10.60 and a negative amountWithTax of -106.00: the without-tax outer discount fills in as
     * 10.00 and the with-tax one becomes 116.60. The negative row's without-tax amount fills in as
     * -100.00, so the without-tax outer discount becomes 110.00.
     */
    @Override
    protected void mergeToDiscountWithTax(OrdSalesbillItemEntity positiveItem, OrdSalesbillItemEntity negativeItem) {
        // 不含税外折为空或为零时
        if (positiveItem.getOuterDiscountWithoutTax() == null || positiveItem.getOuterDiscountWithoutTax().compareTo(BigDecimal.ZERO) == 0) {
            // 不含税用含税计算并四舍五入保留2位小数
            positiveItem.setOuterDiscountWithoutTax(positiveItem.getOuterDiscountWithTax()
                    .divide(BigDecimal.ONE.add(positiveItem.getTaxRate()), 2, BigDecimal.ROUND_HALF_UP));
        }
        // 正数行含税外折增加负数行金额的相反数（负数行自身金额为负）
        positiveItem.setOuterDiscountWithTax(positiveItem.getOuterDiscountWithTax().add(negativeItem.getAmountWithTax().negate()));
        // 负数行不含税为空时按含税折算
        if (negativeItem.getAmountWithoutTax() == null || negativeItem.getAmountWithoutTax().compareTo(BigDecimal.ZERO) == 0) {
            negativeItem.setAmountWithoutTax(negativeItem.getAmountWithTax().divide(BigDecimal.ONE.add(negativeItem.getTaxRate()),
                    2, BigDecimal.ROUND_HALF_UP));
        }
        // 不含税外折累加负数行不含税金额的相反数
        positiveItem.setOuterDiscountWithoutTax(positiveItem.getOuterDiscountWithoutTax().add(negativeItem.getAmountWithoutTax().negate()));
    }

    /**
     * Mirrors the with-tax case, multiplying by (1 + taxRate) instead of dividing, and assumes
     * outerDiscountWithoutTax is non-null. Example at rate 0.06: a negative without-tax amount of
     * -100.00 fills its with-tax amount as -106.00.
     */
    @Override
    protected void mergeToDiscountWithoutTax(OrdSalesbillItemEntity positiveItem, OrdSalesbillItemEntity negativeItem) {
        // 含税外折空值填充(根据不含税计算)
        if (positiveItem.getOuterDiscountWithTax() == null || positiveItem.getOuterDiscountWithTax().compareTo(BigDecimal.ZERO) == 0) {
            // 含税用不含税计算并四舍五入保留2位小数
            positiveItem.setOuterDiscountWithTax(positiveItem.getOuterDiscountWithoutTax().multiply(BigDecimal.ONE.add(positiveItem.getTaxRate()))
                    .setScale(2, BigDecimal.ROUND_HALF_UP));
        }
        positiveItem.setOuterDiscountWithoutTax(positiveItem.getOuterDiscountWithoutTax().add(negativeItem.getAmountWithoutTax().negate()));
        if (negativeItem.getAmountWithTax() == null || negativeItem.getAmountWithTax().compareTo(BigDecimal.ZERO) == 0) {
            negativeItem.setAmountWithTax(negativeItem.getAmountWithoutTax().multiply(BigDecimal.ONE.add(negativeItem.getTaxRate()))
                    .setScale(2, BigDecimal.ROUND_HALF_UP));
        }
        // 含税外折累加负数行含税金额的相反数
        positiveItem.setOuterDiscountWithTax(positiveItem.getOuterDiscountWithTax().add(negativeItem.getAmountWithTax().negate()));
    }
}
