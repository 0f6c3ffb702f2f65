/*
 * A BillMergeDto merger type that AlgoRegister does not index.
 */
package com.calnelor.receipt.merge;

import com.calnelor.receipt.dto.merge.AbstractMergeConfig;
import com.calnelor.receipt.merge.dto.BillMergeDto;

public interface IBillRemoteMerger<T extends AbstractMergeConfig> extends IMerger<BillMergeDto,T> {


}
