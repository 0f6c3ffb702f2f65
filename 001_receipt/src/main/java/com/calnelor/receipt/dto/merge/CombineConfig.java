/*
 * Concrete combine settings whose function name is the last value passed to setFunctionName, and
 * null until one is set.
 */
package com.calnelor.receipt.dto.merge;

public class CombineConfig extends AbstractCombineConfig {
  private String functionName;

  public void setFunctionName(final String functionName) {
    this.functionName = functionName;
  }

  @Override
  public String getFunctionName() {
    return functionName;
  }
}
