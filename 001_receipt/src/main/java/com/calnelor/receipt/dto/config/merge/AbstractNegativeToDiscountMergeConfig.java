package com.calnelor.receipt.dto.config.merge;

import com.calnelor.receipt.dto.config.AbstractMergeConfig;

/**
 * 明细合并配置
 */
public abstract class AbstractNegativeToDiscountMergeConfig extends AbstractMergeConfig {

}
