/*
 * Merge configuration for the quantity-add rule that keeps all inherited options and reports the
 * QUANTITY_ADD flag name.
 */
package com.calnelor.receipt.dto.config.merge;

import com.calnelor.receipt.enums.FunctionFlag;
import com.calnelor.receipt.enums.NegativeRuleEnum;
import lombok.ToString;

@ToString
public class QuantityAddMergeConfig extends DefaultMergeRuleConfig {

    /**
     * The argument becomes negativeRule in the base class, and the other options stay null.
     */
    public QuantityAddMergeConfig(NegativeRuleEnum positiveNegativeMerge) {
        super(positiveNegativeMerge);
    }

    public QuantityAddMergeConfig(){}

    @Override
    public String getFunctionName(){
        return FunctionFlag.QUANTITY_ADD.name();
    }

}
