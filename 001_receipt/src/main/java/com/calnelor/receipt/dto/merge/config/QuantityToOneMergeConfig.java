/*
 * Merge rule config for the QUANTITY_MERGE_TO_ONE function. The fixed name ignores
 * setFunctionName, and toString prints neither the negative rule nor the conditions.
 */
package com.calnelor.receipt.dto.merge.config;

import com.calnelor.receipt.enums.FunctionFlag;
import com.calnelor.receipt.enums.NegativeRuleEnum;

public class QuantityToOneMergeConfig extends DefaultMergeRuleConfig {

  public QuantityToOneMergeConfig() {
  }

  /**
   * The rule is stored by DefaultMergeRuleConfig and is null after the no-argument constructor.
   */
  public QuantityToOneMergeConfig(NegativeRuleEnum negativeRule) {
    super(negativeRule);
  }

  @Override
  public String getFunctionName() {
    return FunctionFlag.QUANTITY_MERGE_TO_ONE.name();
  }

  @Override
  public String toString() {
    return "QuantityToOneMergeConfig()";
  }
}
