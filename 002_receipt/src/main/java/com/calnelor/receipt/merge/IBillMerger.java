/*
 * Merger contract fixed to BillMergeDto; AlgoRegister indexes every bean of this type.
 */
package com.calnelor.receipt.merge;

import com.calnelor.receipt.dto.merge.AbstractMergeConfig;
import com.calnelor.receipt.merge.dto.BillMergeDto;

public interface IBillMerger<T extends AbstractMergeConfig> extends IMerger<BillMergeDto,T> {

    @Override
    BillMergeDto merge(T mergeConfig, BillMergeDto input) ;

    @Override
    Class<T> configCls();


}
