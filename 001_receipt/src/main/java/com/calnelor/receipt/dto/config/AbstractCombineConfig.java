/*
 * Base for combine configurations that holds a list of combination conditions and reports itself
 * as not external unless overridden.
 */
package com.calnelor.receipt.dto.config;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

public abstract class AbstractCombineConfig {

    /**
     * Subclasses must store the function name themselves; this base class keeps no field for it.
     */
    abstract public void setFunctionName(String functionName);

    abstract public String getFunctionName();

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

}
