/*
 * Combiner contract fixed to BillCombineDto, typed by its combine config.
 */
package com.calnelor.receipt.merge;

import com.calnelor.receipt.dto.merge.AbstractCombineConfig;
import com.calnelor.receipt.merge.dto.BillCombineDto;

public interface IBillCombiner<T extends AbstractCombineConfig> extends ICombiner<BillCombineDto, T> {


}
