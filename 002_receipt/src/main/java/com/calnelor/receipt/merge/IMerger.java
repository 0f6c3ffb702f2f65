/*
 * Generic merge contract: a config and a DTO go in, and one merged DTO comes out.
 */
package com.calnelor.receipt.merge;

import com.calnelor.receipt.dto.merge.AbstractMergeConfig;
import com.calnelor.receipt.merge.dto.MergeDto;

/**
 * MDto: 待合并输入输出Dto
 * C: 合并配置
 */
public interface IMerger<MDto extends MergeDto<?>,C extends AbstractMergeConfig> {

    MDto merge(C mergeConfig, MDto mergeDto) ;

    /**
     * The name by which AlgoRegister finds merger beans.
     */
    String functionName() ;

    Class<C> configCls();


}
