/*
 * Merge configuration for merging quantities into one that keeps all inherited options and reports
 * the QUANTITY_MERGE_TO_ONE flag name.
 */
package com.calnelor.receipt.dto.config.merge;

import com.calnelor.receipt.enums.FunctionFlag;
import com.calnelor.receipt.enums.NegativeRuleEnum;
import lombok.ToString;

@ToString
public class QuantityToOneMergeConfig extends DefaultMergeRuleConfig {


    public QuantityToOneMergeConfig(){}

    /**
     * Passes the negative rule to the base constructor, and the other options stay null.
     */
    public QuantityToOneMergeConfig(NegativeRuleEnum negativeRule) {
        super(negativeRule);
    }

    @Override
    public String getFunctionName(){
        return FunctionFlag.QUANTITY_MERGE_TO_ONE.name();
    }
}
