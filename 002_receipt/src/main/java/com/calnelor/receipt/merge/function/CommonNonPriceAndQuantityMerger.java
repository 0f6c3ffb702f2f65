/*
 * Registers a merge function under NO_QUANTITY_NO_PRICE. applyRule walks each item of each bill in
 * the output and applies NonPriceAndQuantityRule with the bill's main. Right after each item, it
 * passes that item to calculateMainAmount, so the main's amounts follow the rule's changes item by
 * item.
 */
package com.calnelor.receipt.merge.function;

import com.calnelor.receipt.enums.FunctionFlag;
import com.calnelor.receipt.merge.AbstractCommonBillMerger;
import com.calnelor.receipt.merge.dto.BillMergeDto;
import com.calnelor.receipt.merge.rule.NonPriceAndQuantityRule;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CommonNonPriceAndQuantityMerger extends AbstractCommonBillMerger {

    @Autowired
    private NonPriceAndQuantityRule nonPriceAndQuantityRule;

    @Override
    protected void applyRule(BillMergeDto input, BillMergeDto output) {
        output.getBody().forEach(dto -> {
            dto.getItems().forEach(item -> {
                nonPriceAndQuantityRule.apply(dto.getMain(), item);
                // 计算新的大抬头金额
                calculateMainAmount(dto.getMain(), item);
            });
        });
    }

    @Override
    public FunctionFlag mergeRule() {
        return FunctionFlag.NO_QUANTITY_NO_PRICE;
    }
}
