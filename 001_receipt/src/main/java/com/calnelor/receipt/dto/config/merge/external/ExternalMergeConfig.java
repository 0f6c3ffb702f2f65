/*
 * Holds settings for a merge step done by an external function: a parameter string, a function
 * name and an external function name, and it always reports itself as external. The function-name
 * getter and setter override the parent's and use this class's own field, and toString prints all
 * three values through their getters.
 */
package com.calnelor.receipt.dto.config.merge.external;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calnelor.receipt.dto.config.AbstractMergeConfig;

public class ExternalMergeConfig extends AbstractMergeConfig {
    private String params;
    private String functionName;
    @JsonIgnoreProperties
    private String externalFunctionName;

    @Override
    @JsonIgnoreProperties
    public boolean isExternal() {
        // Unconditional, so any check of isExternal on this config takes the external path.
        return true;
    }

    public void setParams(final String params) {
        this.params = params;
    }

    @Override
    public void setFunctionName(final String functionName) {
        this.functionName = functionName;
    }

    @JsonIgnoreProperties
    public void setExternalFunctionName(final String externalFunctionName) {
        this.externalFunctionName = externalFunctionName;
    }

    public String getParams() {
        return params;
    }

    @Override
    public String getFunctionName() {
        return functionName;
    }

    public String getExternalFunctionName() {
        return externalFunctionName;
    }

    @Override
    public String toString() {
        return "ExternalMergeConfig(params=" + getParams() + ", functionName=" + getFunctionName()
                + ", externalFunctionName=" + getExternalFunctionName() + ")";
    }
}
