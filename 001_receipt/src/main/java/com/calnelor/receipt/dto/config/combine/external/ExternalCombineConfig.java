/*
 * Configuration for a combine step that is marked external. It carries its own function name, an
 * external function name and a params string for the result interface.
 */
package com.calnelor.receipt.dto.config.combine.external;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calnelor.receipt.dto.config.AbstractCombineConfig;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ExternalCombineConfig extends AbstractCombineConfig {

    /**
     * Fixed to true for every instance of this type, whatever its fields hold.
     */
    @Override
    @JsonIgnoreProperties
    public boolean isExternal(){
        return true;
    }

    /**
     * 合并结果接口参数
     */
    private String params;

    /**
     * 函数名称
     */
    private String functionName;

    /**
     * 外部方法名称
     */
    private String externalFunctionName;

}
