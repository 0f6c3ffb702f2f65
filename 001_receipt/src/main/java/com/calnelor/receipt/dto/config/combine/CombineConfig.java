/*
 * Configuration for the common combiner that carries an allowOne flag (0 do not merge, 1 merge).
 * It reports its function name from the FUNCTION_NAME constant, and subclasses override the getter
 * to report their own.
 */
package com.calnelor.receipt.dto.config.combine;

import com.calnelor.receipt.dto.config.AbstractCombineConfig;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class CombineConfig extends AbstractCombineConfig {
    public static final String FUNCTION_NAME = "COMMON_COMBINER";

    private String functionName;

    /**
     * Returns the constant rather than the functionName field, so calling the setter does not
     * change the reported name.
     */
    @Override
    public String getFunctionName() {
        return FUNCTION_NAME;
    }

    @Override
    public void setFunctionName(final String functionName) {
        this.functionName = functionName;
    }

    /**
     * 是否允许合并后只有一根明细
     * 0 不合并，1 合并
     */
    private Integer allowOne;
}
