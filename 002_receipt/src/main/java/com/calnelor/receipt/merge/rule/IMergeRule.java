package com.calnelor.receipt.merge.rule;

import com.calnelor.receipt.repository.model.OrdSalesbillEntity;
import com.calnelor.receipt.repository.model.OrdSalesbillItemEntity;

/**
 * 合并规则
 */
public interface IMergeRule {

    /**
     * 应用规则到数据上
     *
     * @param main the main
     * @param item the item
     */
    void apply(OrdSalesbillEntity main, OrdSalesbillItemEntity item);
}
