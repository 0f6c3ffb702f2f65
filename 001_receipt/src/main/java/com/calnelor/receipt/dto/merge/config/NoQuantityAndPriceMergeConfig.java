/*
 * Merge rule config for the NO_QUANTITY_NO_PRICE function that keeps the optional NegativeRuleEnum
 * from DefaultMergeRuleConfig. The fixed function name ignores setFunctionName, and toString
 * leaves out the rule and conditions.
 */
package com.calnelor.receipt.dto.merge.config;

import com.calnelor.receipt.enums.FunctionFlag;
import com.calnelor.receipt.enums.NegativeRuleEnum;

public class NoQuantityAndPriceMergeConfig extends DefaultMergeRuleConfig {

  public NoQuantityAndPriceMergeConfig() {
  }

  public NoQuantityAndPriceMergeConfig(NegativeRuleEnum negativeRule) {
    super(negativeRule);
  }

  @Override
  public String getFunctionName() {
    return FunctionFlag.NO_QUANTITY_NO_PRICE.name();
  }

  @Override
  public String toString() {
    return "NoQuantityAndPriceMergeConfig()";
  }
}
