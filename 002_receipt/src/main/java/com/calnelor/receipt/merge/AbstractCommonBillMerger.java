/*
 * Merges every item of every input bill into a single new bill. Items are grouped by the condition
 * key from applyRuleCondition, and can also be split by the sign of amountWithTax. The first
 * group's main seeds the new header, and each group becomes one merged item. Each merged item
 * records the original bill and item ids it came from. Only after this grouping does merge call
 * the subclass's applyRule.
 */
package com.calnelor.receipt.merge;

import com.calnelor.receipt.dto.merge.SourceDto;
import com.calnelor.receipt.dto.merge.config.DefaultMergeRuleConfig;
import com.calnelor.receipt.enums.FunctionFlag;
import com.calnelor.receipt.enums.NegativeRuleEnum;
import com.calnelor.receipt.merge.component.BillItemMergeComponent;
import com.calnelor.receipt.merge.component.BillMainMergeComponent;
import com.calnelor.receipt.merge.dto.BillInfo;
import com.calnelor.receipt.merge.dto.BillMergeDto;
import com.calnelor.receipt.merge.dto.RuleConditionDto;
import com.calnelor.receipt.repository.model.OrdSalesbillEntity;
import com.calnelor.receipt.repository.model.OrdSalesbillItemEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 一次合并，产生一个新的发票
 */
public abstract class AbstractCommonBillMerger extends AbstractBillMerger implements IBillMerger<DefaultMergeRuleConfig> {


    @Autowired
    private BillItemMergeComponent billItemMergeComponent;

    @Autowired
    private BillMainMergeComponent billMainMergeComponent;

    /**
     * Reports the config type that merge expects.
     */
    @Override
    public Class<DefaultMergeRuleConfig> configCls() {
        return DefaultMergeRuleConfig.class;
    }

    /**
     * Grouping must come first, because applyRule works on the output it produces.
     */
    @Override
    public BillMergeDto merge(DefaultMergeRuleConfig mergeConfig, BillMergeDto input) {
        BillMergeDto output = applyRuleCondition(input, mergeConfig);
        applyRule(input, output);
        return output;
    }


    /**
     * Overloads the inherited three-argument applyRuleCondition, which the inner lambda calls once
     * per item.
     */
    private BillMergeDto applyRuleCondition(BillMergeDto input, DefaultMergeRuleConfig mergeConfig) {
        BillMergeDto output = new BillMergeDto();
        // If the body is null, nothing is grouped and the freshly constructed output is returned
        // as is.
        Optional.ofNullable(input.getBody()).ifPresent(bill -> {
            // This map gathers groups across bills. If bill A has items keyed k1 and k2 and bill B
            // has one item keyed k1, the result is k1 with two items and k2 with one.
            Map<String, List<RuleConditionDto>> map = new HashMap<>();
            bill.forEach(x -> {
                Map<String, List<RuleConditionDto>> conditionMap = x.getItems().stream().map(item -> applyRuleCondition(x.getMain(), item, mergeConfig))
                    .collect(Collectors.groupingBy(RuleConditionDto::getCondition));
                conditionMap.forEach((k, v) -> {
                    List<RuleConditionDto> conditionDtos = map.get(k);
                    if (conditionDtos != null) {
                        conditionDtos.addAll(v);
                    } else {
                        map.put(k, v);
                    }
                });
            });

            List<List<RuleConditionDto>> itemGroups = new ArrayList<>();
            // Under POSITIVE_NEGATIVE_NOT_MERGE, each group is split by the sign of amountWithTax,
            // and zero falls on the negative side. Amounts 100, -20 and 0 split into {100} and
            // {-20, 0}.
            if (Objects.equals(NegativeRuleEnum.POSITIVE_NEGATIVE_NOT_MERGE, mergeConfig.getNegativeRule())) {
                map.values().forEach(items -> {
                    //正负分组
                    Collection<List<RuleConditionDto>> values = items.stream()
                        .collect(Collectors.groupingBy(x -> x.getItem()
                            .getAmountWithTax().compareTo(BigDecimal.ZERO) > 0 ? 1 : -1)).values();
                    itemGroups.addAll(values);
                });
            } else {
                // Any other negative rule keeps each condition group whole.
                itemGroups.addAll(map.values());
            }
            // No items at all: the output holds no bill.
            if (itemGroups.isEmpty()) {
                output.setBody(new ArrayList<>());
                return;
            }
            //合并主信息
            OrdSalesbillEntity newBillMain = billMainMergeComponent.mergeAndInit(itemGroups.get(0).get(0).getMain());
            BillInfo currentMergeInfo = new BillInfo();
            currentMergeInfo.setMain(newBillMain);

            // Every group shares newBillMain, so the output holds exactly one bill, with one
            // merged item per group.
            itemGroups.forEach(v -> {
                //合并明细信息
                OrdSalesbillItemEntity newItem = billItemMergeComponent
                    .mergeAndInit(v.stream().map(RuleConditionDto::getItem).collect(Collectors.toList()));
                // Links the merged item to the new header rather than to any source bill.
                newItem.setSalesbillId(newBillMain.getSalesbillId());
                newItem.setSalesbillNo(newBillMain.getSalesbillNo());
                // Lists the (bill id, item id) pairs of the originals behind this merged item;
                // output stores them under the new item's id.
                Set<SourceDto> sourceInfos = v.stream()
                    .map(x -> new SourceDto(x.getItem().getSalesbillId(), x.getItem().getSalesbillItemId()))
                    .collect(Collectors.toSet());
                currentMergeInfo.addItem(newItem);
                output.addSourceInfo(newItem.getSalesbillItemId(), sourceInfos);
            });
            output.addBody(currentMergeInfo);
        });
        return output;
    }

    /**
     * The enum name of this flag becomes functionName, which AlgoRegister uses as its lookup key.
     */
    protected abstract FunctionFlag mergeRule();

    @Override
    public String functionName() {
        return mergeRule().name();
    }


}
