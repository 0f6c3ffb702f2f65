/*
 * Configuration reporting the NEGATIVE_TO_OUTER_DISCOUNT flag. It extends the discount base rather
 * than DefaultMergeRuleConfig, so it has none of the negative or merge-rule options.
 */
package com.calnelor.receipt.dto.config.merge;

import com.calnelor.receipt.enums.FunctionFlag;
import lombok.ToString;

@ToString
public class NegativeToOuterDiscountMergeConfig extends AbstractNegativeToDiscountMergeConfig {

    /**
     * Single shared instance; the class declares no fields of its own.
     */
    public static final NegativeToOuterDiscountMergeConfig INSTANCE = new NegativeToOuterDiscountMergeConfig();

    @Override
    public String getFunctionName(){
        return FunctionFlag.NEGATIVE_TO_OUTER_DISCOUNT.name();
    }

}
