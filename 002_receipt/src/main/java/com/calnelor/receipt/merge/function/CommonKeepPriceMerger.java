/*
 * Registers a merge function under KEEP_PRICE, with DefaultMergeRuleConfig as its config type. Its
 * part of the shared merge flow is applyRule, which visits every item of every bill already in the
 * output. Each item goes through KeepPriceRule with its bill's main, then through
 * calculateMainAmount, so the main's amounts are recomputed from the item after the rule has acted
 * on it.
 */
package com.calnelor.receipt.merge.function;

import com.calnelor.receipt.dto.merge.config.DefaultMergeRuleConfig;
import com.calnelor.receipt.enums.FunctionFlag;
import com.calnelor.receipt.merge.AbstractCommonBillMerger;
import com.calnelor.receipt.merge.dto.BillMergeDto;
import com.calnelor.receipt.merge.rule.KeepPriceRule;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CommonKeepPriceMerger extends AbstractCommonBillMerger {

    @Autowired
    private KeepPriceRule keepPriceRule;

    @Override
    protected void applyRule(BillMergeDto input, BillMergeDto output) {
        output.getBody().forEach(x -> {
            x.getItems().forEach(item -> {
                keepPriceRule.apply(x.getMain(), item);
                // 计算新的大抬头金额
                calculateMainAmount(x.getMain(), item);
            });
        });
    }

    @Override
    public FunctionFlag mergeRule() {
        return FunctionFlag.KEEP_PRICE;
    }

    @Override
    public Class<DefaultMergeRuleConfig> configCls() {
        return DefaultMergeRuleConfig.class;
    }
}
