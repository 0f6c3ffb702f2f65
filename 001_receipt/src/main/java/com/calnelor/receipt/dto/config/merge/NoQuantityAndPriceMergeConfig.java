/*
 * Merge configuration for merging without quantity or price that keeps all inherited options and
 * reports the NO_QUANTITY_NO_PRICE flag name.
 */
package com.calnelor.receipt.dto.config.merge;

import com.calnelor.receipt.enums.FunctionFlag;
import com.calnelor.receipt.enums.NegativeRuleEnum;
import lombok.ToString;

@ToString
public class NoQuantityAndPriceMergeConfig extends DefaultMergeRuleConfig {

    public NoQuantityAndPriceMergeConfig(){}
    /**
     * Passes the negative rule to the base constructor, and the other options stay null.
     */
    public NoQuantityAndPriceMergeConfig(NegativeRuleEnum negativeRule){super(negativeRule);}

    @Override
    public String getFunctionName(){
        return FunctionFlag.NO_QUANTITY_NO_PRICE.name();
    }

}
