/*
 * Abstract accessor contract for a configuration entry made of a function name, a params string
 * and a list of CombinationField conditions; subclasses supply the storage.
 */
package com.calnelor.receipt.vo;

import com.calnelor.receipt.dto.merge.CombinationField;

import java.util.List;

public abstract class AbstractConfigParamAssembly {
    public abstract void setParams(String params);

    public abstract void setFunctionName(String functionName);

    public abstract void setConditions(List<CombinationField> conditions);

    public abstract List<CombinationField> getConditions();

    public abstract String getFunctionName();

    public abstract String getParams();
}
