/*
 * Common parent type for the inner and outer negative-to-discount merge configs; it adds no state.
 */
package com.calnelor.receipt.dto.merge.config;

import com.calnelor.receipt.dto.merge.AbstractMergeConfig;

public abstract class AbstractNegativeToDiscountMergeConfig extends AbstractMergeConfig {

}
