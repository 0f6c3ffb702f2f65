/*
 * Merge configuration for offsetting negative items that adds a sort order to the inherited
 * options and reports the NEGATIVE_OFFSET flag name.
 */
package com.calnelor.receipt.dto.config.merge;

import com.calnelor.receipt.enums.FunctionFlag;
import com.calnelor.receipt.enums.NegativeMergeSort;

public class NegativeOffsetConfig extends DefaultMergeRuleConfig {

    /**
     * Shared instance with ascending sort; it is mutable, so calling setSort on it changes the
     * order for every caller that uses INSTANCE.
     */
    public static final NegativeOffsetConfig INSTANCE = new NegativeOffsetConfig(NegativeMergeSort.ASC);

    private NegativeMergeSort sort;

    @Override
    public String getFunctionName() {
        return FunctionFlag.NEGATIVE_OFFSET.name();
    }

    /**
     * Leaves sort null.
     */
    public NegativeOffsetConfig(){}
    public NegativeOffsetConfig(NegativeMergeSort sort){
        this.sort = sort;
    }

    public NegativeMergeSort getSort() {
        return sort;
    }

    public void setSort(NegativeMergeSort sort) {
        this.sort = sort;
    }
}
