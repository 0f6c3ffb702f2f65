/*
 * Merge rule config that reports KEEP_PRICE as its function name, whatever setFunctionName stored.
 * Lombok @ToString prints just "KeepPriceMergeConfig()" because the class declares no fields.
 */
package com.calnelor.receipt.dto.merge.config;

import com.calnelor.receipt.enums.FunctionFlag;
import com.calnelor.receipt.enums.NegativeRuleEnum;
import lombok.ToString;

@ToString
public class KeepPriceMergeConfig extends DefaultMergeRuleConfig {
  public KeepPriceMergeConfig() {
  }

  public KeepPriceMergeConfig(NegativeRuleEnum negativeRule) {
    super(negativeRule);
  }

  @Override
  public String getFunctionName() {
    return FunctionFlag.KEEP_PRICE.name();
  }
}
