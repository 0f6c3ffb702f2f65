/*
 * Many-to-one pre-combine configuration that keeps every CombineConfig field, including allowOne,
 * and changes only the reported function name.
 */
package com.calnelor.receipt.dto.config.combine;

import lombok.ToString;

/**
 * 多对一合并配置
 */
@ToString
public class NtoOnePreCombinerConfig extends CombineConfig{

    public static final String FUNCTION_NAME = "NTOONE_PRE_COMBINER";

    @Override
    public String getFunctionName() {
        return FUNCTION_NAME;
    }
}
