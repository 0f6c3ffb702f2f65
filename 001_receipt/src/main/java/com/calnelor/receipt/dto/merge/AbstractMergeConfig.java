/*
 * Base for merge rule settings. It keeps the shared list of CombinationField conditions and makes
 * each subclass supply getFunctionName. The setter here writes a private field that subclasses
 * cannot read.
 */
package com.calnelor.receipt.dto.merge;

import java.util.List;

public abstract class AbstractMergeConfig {
  private String functionName;
  /**
   * out merge + strict merge sort col
   */
  private List<CombinationField> conditions;

  public List<CombinationField> getConditions() {
    return conditions;
  }

  public void setConditions(List<CombinationField> conditions) {
    this.conditions = conditions;
  }

  public abstract String getFunctionName();

  /**
   * Subclasses that keep their own functionName field override this setter.
   */
  public void setFunctionName(String functionName) {
    this.functionName = functionName;
  }
}
