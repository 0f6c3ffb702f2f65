/*
 * Config for turning negatives into an outer discount, with its function name fixed at
 * NEGATIVE_TO_OUTER_DISCOUNT. It has no fields of its own, but setConditions on the shared
 * INSTANCE affects every caller.
 */
package com.calnelor.receipt.dto.merge.config;

import com.calnelor.receipt.enums.FunctionFlag;

public class NegativeToOuterDiscountMergeConfig extends AbstractNegativeToDiscountMergeConfig {

  public static final NegativeToOuterDiscountMergeConfig INSTANCE =
      new NegativeToOuterDiscountMergeConfig();

  @Override
  public String getFunctionName() {
    return FunctionFlag.NEGATIVE_TO_OUTER_DISCOUNT.name();
  }

  @Override
  public String toString() {
    return "NegativeToOuterDiscountMergeConfig()";
  }
}
