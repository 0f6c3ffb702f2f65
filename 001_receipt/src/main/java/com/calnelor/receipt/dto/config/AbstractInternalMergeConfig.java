package com.calnelor.receipt.dto.config;

/**
 * 内部合并器配置
 */
public abstract class AbstractInternalMergeConfig extends AbstractMergeConfig {

}
