/*
 * Base for merge configurations that stores a function name and a list of combination conditions,
 * both settable, and reports itself as not external unless a subclass overrides isExternal.
 */
package com.calnelor.receipt.dto.config;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

public abstract class AbstractMergeConfig {

    private String functionName;

    @JsonIgnoreProperties
    public boolean isExternal(){
        return false;
    }

    private List<CombinationField> conditions;

    public List<CombinationField> getConditions() {
        return this.conditions;
    }

    public void setConditions(List<CombinationField> conditions) {
        this.conditions = conditions;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }
}
