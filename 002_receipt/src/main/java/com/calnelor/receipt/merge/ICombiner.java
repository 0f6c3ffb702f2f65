/*
 * Generic combine contract: one input may come back as several outputs.
 */
package com.calnelor.receipt.merge;

import com.calnelor.receipt.dto.merge.AbstractCombineConfig;
import com.calnelor.receipt.merge.dto.CombineDto;

import java.util.List;

/**
 * CDto: 待组合输入输出Dto
 * C: 组合配置
 */
public interface ICombiner<CDto extends CombineDto<?>,C extends AbstractCombineConfig> {

    /**
     * Returns a list, so one input can be split into several outputs.
     */
    List<CDto> combine(CDto combineDto, C combineConfig) ;

    /**
     * Used by AlgoRegister as the registry key.
     */
    String functionName() ;

    Class<C> getCombineConfigCls();
}
