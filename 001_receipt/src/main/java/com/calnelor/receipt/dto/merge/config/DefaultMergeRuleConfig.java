/*
 * Merge rule settings that carry a NegativeRuleEnum and a settable function name. Lombok @Data
 * builds toString, equals and hashCode from this class's own fields only, so the inherited
 * conditions take no part in equality.
 */
package com.calnelor.receipt.dto.merge.config;

import com.calnelor.receipt.dto.merge.AbstractMergeConfig;
import com.calnelor.receipt.enums.NegativeRuleEnum;
import lombok.Data;

@Data
public class DefaultMergeRuleConfig extends AbstractMergeConfig {
  private NegativeRuleEnum negativeRule;
  private String functionName;

  public DefaultMergeRuleConfig() {
  }

  /**
   * Subclasses pass their negative rule through here, while functionName stays null until it is
   * set.
   */
  public DefaultMergeRuleConfig(NegativeRuleEnum negativeRule) {
    this.negativeRule = negativeRule;
  }

  @Override
  public String getFunctionName() {
    return functionName;
  }

  @Override
  public void setFunctionName(final String functionName) {
    this.functionName = functionName;
  }
}
