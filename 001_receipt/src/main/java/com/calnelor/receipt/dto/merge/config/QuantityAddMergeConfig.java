/*
 * Merge rule config for the QUANTITY_ADD function. The fixed name ignores setFunctionName, and
 * toString prints neither the negative rule nor the conditions.
 */
package com.calnelor.receipt.dto.merge.config;

import com.calnelor.receipt.enums.FunctionFlag;
import com.calnelor.receipt.enums.NegativeRuleEnum;

public class QuantityAddMergeConfig extends DefaultMergeRuleConfig {

  /**
   * The argument is stored as the inherited negativeRule.
   */
  public QuantityAddMergeConfig(NegativeRuleEnum positiveNegativeMerge) {
    super(positiveNegativeMerge);
  }

  public QuantityAddMergeConfig() {
  }

  @Override
  public String getFunctionName() {
    return FunctionFlag.QUANTITY_ADD.name();
  }

  @Override
  public String toString() {
    return "QuantityAddMergeConfig()";
  }
}
