/*
 * Registers a merge function under QUANTITY_ADD, with QuantityMergeRule supplied through the
 * constructor. applyRule works only on the output: for each item of each bill, it applies the rule
 * with the bill's main and then recalculates the main's amounts from that item.
 */
package com.calnelor.receipt.merge.function;

import com.calnelor.receipt.enums.FunctionFlag;
import com.calnelor.receipt.merge.AbstractCommonBillMerger;
import com.calnelor.receipt.merge.dto.BillMergeDto;
import com.calnelor.receipt.merge.rule.QuantityMergeRule;

import org.springframework.stereotype.Component;

@Component
public class CommonQuantityMerger extends AbstractCommonBillMerger {

    private final QuantityMergeRule quantityMergeRule;

    public CommonQuantityMerger(QuantityMergeRule quantityMergeRule) {
        this.quantityMergeRule = quantityMergeRule;
    }

    @Override
    protected void applyRule(BillMergeDto input, BillMergeDto output) {
        output.getBody().forEach(dto -> {
            dto.getItems().forEach(item -> {
                quantityMergeRule.apply(dto.getMain(), item);
                // 计算新的大抬头金额
                calculateMainAmount(dto.getMain(), item);
            });
        });
    }

    @Override
    public FunctionFlag mergeRule() {
        return FunctionFlag.QUANTITY_ADD;
    }

}
