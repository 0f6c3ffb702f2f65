/*
 * Base for combine settings: it holds the list of CombinationField entries used as combine
 * conditions and leaves storing and returning the function name to each subclass.
 */
package com.calnelor.receipt.dto.merge;

import java.util.List;

public abstract class AbstractCombineConfig {
  /**
   * comibine sort col
   */
  private List<CombinationField> conditions;

  public List<CombinationField> getConditions() {
    return conditions;
  }

  public void setConditions(List<CombinationField> conditions) {
    this.conditions = conditions;
  }

  /**
   * Subclasses decide where the name is kept; CombineConfig returns whatever setFunctionName last
   * stored.
   */
  public abstract String getFunctionName();

  public abstract void setFunctionName(String functionName);
}
