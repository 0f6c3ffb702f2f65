/*
 * Merge settings for the negative-offset function. They add a NegativeMergeSort choice to the
 * inherited conditions, and the function name is always NEGATIVE_OFFSET.
 */
package com.calnelor.receipt.dto.merge.config;

import com.calnelor.receipt.dto.merge.AbstractMergeConfig;
import com.calnelor.receipt.enums.FunctionFlag;
import com.calnelor.receipt.enums.NegativeMergeSort;

public class NegativeOffsetConfig extends AbstractMergeConfig {

  /**
   * Shared instance sorted ASC. Its setters are public, so calling setSort or setConditions on it
   * changes it for every caller.
   */
  public static final NegativeOffsetConfig INSTANCE = new NegativeOffsetConfig(NegativeMergeSort.ASC);

  /**
   * Stays null after the no-argument constructor until setSort is called.
   */
  private NegativeMergeSort sort;

  public NegativeOffsetConfig() {
  }

  public NegativeOffsetConfig(NegativeMergeSort sort) {
    this.sort = sort;
  }

  public NegativeMergeSort getSort() {
    return sort;
  }

  public void setSort(NegativeMergeSort sort) {
    this.sort = sort;
  }

  @Override
  public String getFunctionName() {
    return FunctionFlag.NEGATIVE_OFFSET.name();
  }
}
