/*
 * Registers a merge function under QUANTITY_MERGE_TO_ONE that runs QuantityToOneRule over the
 * output, with the rule injected through the constructor. For each bill, every item goes to the
 * rule together with the bill's main and then to calculateMainAmount, so the main's amounts are
 * rebuilt item by item after the rule.
 */
package com.calnelor.receipt.merge.function;

import com.calnelor.receipt.enums.FunctionFlag;
import com.calnelor.receipt.merge.AbstractCommonBillMerger;
import com.calnelor.receipt.merge.dto.BillMergeDto;
import com.calnelor.receipt.merge.rule.QuantityToOneRule;

import org.springframework.stereotype.Component;

/**
 * 合并数量为1
 */
@Component
public class CommonQuantityToOneMerger extends AbstractCommonBillMerger {

    private final QuantityToOneRule quantityToOneRule;

    public CommonQuantityToOneMerger(QuantityToOneRule quantityToOneRule) {
        this.quantityToOneRule = quantityToOneRule;
    }

    @Override
    protected void applyRule(BillMergeDto input, BillMergeDto output) {
        output.getBody().forEach(x -> {
            x.getItems().forEach(item -> {
                quantityToOneRule.apply(x.getMain(), item);
                // 计算新的大抬头金额
                calculateMainAmount(x.getMain(), item);
            });
        });
    }

    @Override
    public FunctionFlag mergeRule() {
        return FunctionFlag.QUANTITY_MERGE_TO_ONE;
    }

}
