/*
 * Config for turning negatives into an inner discount, with its function name fixed at
 * NEGATIVE_TO_INNER_DISCOUNT. It has no fields of its own, but setConditions on the shared
 * INSTANCE affects every caller.
 */
package com.calnelor.receipt.dto.merge.config;

import com.calnelor.receipt.enums.FunctionFlag;

public class NegativeToInnerDiscountMergeConfig extends AbstractNegativeToDiscountMergeConfig {

  public static final NegativeToInnerDiscountMergeConfig INSTANCE = new NegativeToInnerDiscountMergeConfig();

  @Override
  public String getFunctionName() {
    return FunctionFlag.NEGATIVE_TO_INNER_DISCOUNT.name();
  }

  @Override
  public String toString() {
    return "NegativeToInnerDiscountMergeConfig()";
  }
}
