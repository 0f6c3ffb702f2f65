/*
 * Combine configuration that adds an allowZeroAmount flag (0 disallow, 1 allow) to the inherited
 * allowOne flag and reports its own function name.
 */
package com.calnelor.receipt.dto.config.combine;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ZeroAmountCombineConfig extends CombineConfig{
    public static final String FUNCTION_NAME = "ZERO_AMOUNT_COMBINER";

    @Override
    public String getFunctionName() {
        return FUNCTION_NAME;
    }

    /**
     * 是否允许合并零金额inv_item 0：不允许，1：允许
     */
    private Integer allowZeroAmount;
}
