/*
 * Merge configuration for the keep-price rule that reuses every DefaultMergeRuleConfig option and
 * reports the KEEP_PRICE flag name as its function name.
 */
package com.calnelor.receipt.dto.config.merge;

import com.calnelor.receipt.enums.FunctionFlag;
import com.calnelor.receipt.enums.NegativeRuleEnum;
import lombok.ToString;

@ToString
public class KeepPriceMergeConfig extends DefaultMergeRuleConfig {

    public KeepPriceMergeConfig(){}
    public KeepPriceMergeConfig(NegativeRuleEnum negativeRule){
        super(negativeRule);
    }

    @Override
    public String getFunctionName(){
        return FunctionFlag.KEEP_PRICE.name();
    }

}
