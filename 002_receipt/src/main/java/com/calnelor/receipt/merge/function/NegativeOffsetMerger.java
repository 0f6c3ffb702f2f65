/*
 * Nets positive sales-bill items against negative ones. merge regroups every item of every input
 * bill by the condition key that FieldCombinationHandler builds from the configured conditions, so
 * items from different bills with equal keys end up in one output bill. For each group,
 * offsetPositiveAndNegative splits the items by sign and orders them. doOffsetAmount then removes
 * the side with the smaller absolute total and folds its amounts into items of the other side
 * through calculateOffsetAmount. The group's item list and the source map (item id to
 * Set<SourceDto>) are both changed in place, so a surviving item carries the sources of every item
 * folded into it.
 */
package com.calnelor.receipt.merge.function;

import com.calnelor.receipt.dto.merge.SourceDto;
import com.calnelor.receipt.dto.merge.config.NegativeOffsetConfig;
import com.calnelor.receipt.enums.BillPriceMethodEnum;
import com.calnelor.receipt.enums.FunctionFlag;
import com.calnelor.receipt.enums.NegativeMergeSort;
import com.calnelor.receipt.merge.IBillMerger;
import com.calnelor.receipt.merge.component.BillItemMergeComponent;
import com.calnelor.receipt.merge.component.FieldCombinationHandler;
import com.calnelor.receipt.merge.dto.BillInfo;
import com.calnelor.receipt.merge.dto.BillMergeDto;
import com.calnelor.receipt.merge.dto.RuleConditionDto;
import com.calnelor.receipt.merge.utils.SourceInfoUtil;
import com.calnelor.receipt.repository.model.OrdSalesbillItemEntity;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * 正负明细冲抵合并
 */
@Component
public class NegativeOffsetMerger implements IBillMerger<NegativeOffsetConfig> {

    /**
     * Builds the single item that stands for the whole offset side before the remainder is spread
     * over the other side.
     */
    @Autowired
    private BillItemMergeComponent billItemMergeComponent;

    /**
     * Turns a header, an item and the configured conditions into a RuleConditionDto whose
     * condition string is the grouping key.
     */
    @Autowired
    private FieldCombinationHandler fieldCombinationHandler;

    @Override
    public BillMergeDto merge(NegativeOffsetConfig mergeConfig, BillMergeDto input) {
        // Condition key to every RuleConditionDto with that key, gathered across all bills of the
        // input.
        Map<String, List<RuleConditionDto>> map = new HashMap<>();
        input.getBody().forEach((x) -> {
            Map<String, List<RuleConditionDto>> conditionMap = x.getItems().stream()
                    .map(item -> fieldCombinationHandler.applyCombinationConfig(x.getMain(), item, mergeConfig.getConditions()))
                    .collect(Collectors.groupingBy(RuleConditionDto::getCondition));
            conditionMap.forEach((k, v) -> {
                List<RuleConditionDto> conditionDtos = map.get(k);
                // For a key already seen in an earlier bill, the new bill's items are appended to
                // that list. The first bill's list becomes the group's list.
                if (conditionDtos!=null){
                    conditionDtos.addAll(v);
                }else{
                    map.put(k,v);
                }
            });
        });
        BillMergeDto output = new BillMergeDto();
        // The map is copied so that the removals during offsetting leave the input's map
        // untouched. The Set values are still the same objects as in the input. As the first
        // merger, each item starts as its own source.
        output.setSourceInfos(input.getSourceInfos() == null
                ? SourceInfoUtil.initSourceInfos(input.getBody().stream().map(BillInfo::getItems).toArray(List[]::new))
                : new HashMap<>(input.getSourceInfos()));
        map.forEach((k, v) -> {
            // The output bill takes its header from the first entry of the group. toList keeps
            // encounter order even on a parallel stream, so items stay in input order.
            BillInfo billInfo = new BillInfo(v.get(0).getMain(), v.parallelStream().map(RuleConditionDto::getItem).collect(Collectors.toList()));
            // The return value is not used. The work is done by mutating billInfo's items and the
            // output's source map.
            offsetPositiveAndNegative(mergeConfig.getSort(), billInfo, output.getSourceInfos());
            output.addBody(billInfo);
        });
        return output;
    }

    @Override
    public String functionName() {
        return FunctionFlag.NEGATIVE_OFFSET.name();
    }

    @Override
    public Class<NegativeOffsetConfig> configCls() {
        return NegativeOffsetConfig.class;
    }


    /**
     * 正负冲抵处理
     *
     * @param negativeMergeSort the negative merge sort
     * @param mergeInfo         单据信息
     * @param sourceInfos       the source infos
     */
    private List<OrdSalesbillItemEntity> offsetPositiveAndNegative(NegativeMergeSort negativeMergeSort, BillInfo mergeInfo,
                                                                   Map<Long, Set<SourceDto>> sourceInfos) {
        // A null sort turns offsetting off entirely, and the group passes through unchanged.
        if (negativeMergeSort != null) {
            // The sign is read from amountWithTax for WITH_TAX bills and from amountWithoutTax
            // otherwise. Anything not above zero, including zero itself, falls into the -1 group.
            Map<Integer, List<OrdSalesbillItemEntity>> collect = mergeInfo.getItems().stream()
                    .collect(Collectors.groupingBy(item ->
                            (Objects.equals(BillPriceMethodEnum.WITH_TAX.value(), mergeInfo.getMain().getPriceMethod()) ? item.getAmountWithTax().compareTo(BigDecimal.ZERO) :
                                    item.getAmountWithoutTax().compareTo(BigDecimal.ZERO)) > 0 ? 1 : -1));
            List<OrdSalesbillItemEntity> positiveItems = collect.get(1);
            List<OrdSalesbillItemEntity> negativeItems = collect.get(-1);
            // Offsetting needs both signs present. A group that is all positive or all negative is
            // left as it is.
            if (!CollectionUtils.isEmpty(positiveItems) && !CollectionUtils.isEmpty(negativeItems)) {
                // Both sorts compare amountWithTax whatever the price method is. For example, ASC
                // turns negatives [-5, -20] into [-20, -5] and positives [30, 10] into [10, 30].
                switch (negativeMergeSort) {
                    case ASC:
                        positiveItems.sort(Comparator.comparing(OrdSalesbillItemEntity::getAmountWithTax));
                        negativeItems.sort(Comparator.comparing(OrdSalesbillItemEntity::getAmountWithTax));
                        break;
                    case DESC:
                        positiveItems.sort((a, b) -> b.getAmountWithTax().compareTo(a.getAmountWithTax()));
                        negativeItems.sort((a, b) -> b.getAmountWithTax().compareTo(a.getAmountWithTax()));
                        break;
                    default:
                        break;
                }
                return doOffsetAmount(positiveItems, negativeItems, sourceInfos, mergeInfo);
            }
        }
        return null;
    }

    /**
     * 抵消目标对象处理
     *
     * @param positiveItems  正数明细
     * @param negativeItems  负数明细
     * @param relations      映射关系
     * @param mergeInfo      单据信息
     */
    private List<OrdSalesbillItemEntity> doOffsetAmount(List<OrdSalesbillItemEntity> positiveItems, List<OrdSalesbillItemEntity> negativeItems,
                                                        Map<Long, Set<SourceDto>> relations, BillInfo mergeInfo) {
        relations = Optional.ofNullable(relations).orElse(Collections.emptyMap());
        Map<Long, Set<SourceDto>> finalRelations = relations;
        // Each item id is looked up in relations and its set is streamed, so every item is
        // expected to have an entry. The union drops sources that are shared.
        Set<SourceDto> negativeSourceInfos = negativeItems.stream().map((x) -> finalRelations.get(x.getSalesbillItemId())).flatMap(Collection::stream).collect(Collectors.toSet());
        Set<SourceDto> positiveSourceInfos = positiveItems.stream().map((x) -> finalRelations.get(x.getSalesbillItemId())).flatMap(Collection::stream).collect(Collectors.toSet());
        Set<SourceDto> offsetSourceInfos = new HashSet<>();
        List<OrdSalesbillItemEntity> beOffsetItems;
        List<OrdSalesbillItemEntity> offsetItems;
        // Both lists are non-empty here, which the caller checks, so get() always finds a sum.
        BigDecimal positiveAmountWithTaxSum = positiveItems.stream().map(OrdSalesbillItemEntity::getAmountWithTax).reduce(BigDecimal::add).get();
        BigDecimal negativeAmountWithTaxSum = negativeItems.stream().map(OrdSalesbillItemEntity::getAmountWithTax).reduce(BigDecimal::add).get();
        // The side with the smaller absolute with-tax total is the one consumed. On a tie, the
        // positive side is consumed.
        if (positiveAmountWithTaxSum.abs().compareTo(negativeAmountWithTaxSum.abs()) > 0) {
            offsetItems = negativeItems;
            beOffsetItems = positiveItems;
            offsetSourceInfos.addAll(negativeSourceInfos);
        } else {
            offsetItems = positiveItems;
            beOffsetItems = negativeItems;
            offsetSourceInfos.addAll(positiveSourceInfos);
        }
        // The offset-side items leave the bill for good. From here on, their value lives only in
        // tempAmountSumItem.
        mergeInfo.getItems().removeAll(offsetItems);
        offsetItems.forEach((item) -> {
            // 抵消后的明细不再记录关联信息
            finalRelations.remove(item.getSalesbillItemId());
        });
        // tempAmountSumItem is the running remainder. Each branch below either shrinks it or pours
        // it into one surviving item.
        OrdSalesbillItemEntity tempAmountSumItem = billItemMergeComponent.mergeAndInit(offsetItems);
        // Walks the other side in its sorted order. ASC therefore uses up the smallest amounts
        // first.
        for (int i = 0; i < beOffsetItems.size(); i++) {
            OrdSalesbillItemEntity beOffsetItem = beOffsetItems.get(i);
            // Example: positives [10, 30] against a remainder of -25. 10 is not above 25, so item
            // 10 is removed and the remainder becomes -15. 30 is above 15, so item 30 becomes 15
            // and the loop stops. If no item beats the remainder, the loop removes them all.
            if (beOffsetItem.getAmountWithTax().abs().compareTo(tempAmountSumItem.getAmountWithTax().abs()) > 0) {
                // 当前待冲抵的数据 > 冲抵数据，则当前明细 + 冲抵明细 = 最终单据明细
                Optional.ofNullable(relations.get(beOffsetItem.getSalesbillItemId())).ifPresent((x) -> x.addAll(offsetSourceInfos));
                // The surviving item absorbs the remainder in place, and the loop ends.
                calculateOffsetAmount(beOffsetItem, tempAmountSumItem);
                break;
            } else {
                // 当前待冲抵的数据 <= 冲抵数据，则该明细在抵消时，从单据中删除。后续抵消 = 下一个明细 + 冲抵明细
                mergeInfo.getItems().remove(beOffsetItem);
                // The remainder absorbs this item, moving toward zero by its amount.
                calculateOffsetAmount(tempAmountSumItem, beOffsetItem);
                // The consumed item's sources move into offsetSourceInfos, so whichever item
                // finally absorbs the remainder inherits them too.
                Optional.ofNullable(relations.remove(beOffsetItem.getSalesbillItemId())).ifPresent(offsetSourceInfos::addAll);
            }
        }
        // 返回被冲抵的明细列表
        return beOffsetItems;
    }

    /**
     * Calculate offset amount.
     *
     * @param offsetItemSum the offset item sum
     * @param beOffsetItem  the be offset item
     */
    private void calculateOffsetAmount(OrdSalesbillItemEntity offsetItemSum, OrdSalesbillItemEntity beOffsetItem) {
        // Adds every amount, discount, prepay and quantity field of beOffsetItem into
        // offsetItemSum in place. Unit prices and tax rate are left alone. BigDecimal.add throws
        // NullPointerException if any of these fields is null on either item.
        offsetItemSum.setAmountWithTax(offsetItemSum.getAmountWithTax().add(beOffsetItem.getAmountWithTax()));
        offsetItemSum.setAmountWithoutTax(offsetItemSum.getAmountWithoutTax().add(beOffsetItem.getAmountWithoutTax()));
        offsetItemSum.setTaxAmount(offsetItemSum.getTaxAmount().add(beOffsetItem.getTaxAmount()));
        offsetItemSum.setQuantity(offsetItemSum.getQuantity().add(beOffsetItem.getQuantity()));
        offsetItemSum.setInnerDiscountTax(offsetItemSum.getInnerDiscountTax().add(beOffsetItem.getInnerDiscountTax()));
        offsetItemSum.setInnerPrepayAmountTax(offsetItemSum.getInnerPrepayAmountTax().add(beOffsetItem.getInnerPrepayAmountTax()));
        offsetItemSum.setInnerPrepayAmountWithoutTax(offsetItemSum.getInnerPrepayAmountWithoutTax().add(beOffsetItem.getInnerPrepayAmountWithoutTax()));
        offsetItemSum.setInnerPrepayAmountWithTax(offsetItemSum.getInnerPrepayAmountWithTax().add(beOffsetItem.getInnerPrepayAmountWithTax()));
        offsetItemSum.setInnerDiscountWithoutTax(offsetItemSum.getInnerDiscountWithoutTax().add(beOffsetItem.getInnerDiscountWithoutTax()));
        offsetItemSum.setInnerDiscountWithTax(offsetItemSum.getInnerDiscountWithTax().add(beOffsetItem.getInnerDiscountWithTax()));
        offsetItemSum.setOuterPrepayAmountWithTax(offsetItemSum.getOuterPrepayAmountWithTax().add(beOffsetItem.getOuterPrepayAmountWithTax()));
        offsetItemSum.setOuterPrepayAmountWithoutTax(offsetItemSum.getOuterPrepayAmountWithoutTax().add(beOffsetItem.getOuterPrepayAmountWithoutTax()));
        offsetItemSum.setOuterPrepayAmountTax(offsetItemSum.getOuterPrepayAmountTax().add(beOffsetItem.getOuterPrepayAmountTax()));
        offsetItemSum.setOuterDiscountWithTax(offsetItemSum.getOuterDiscountWithTax().add(beOffsetItem.getOuterDiscountWithTax()));
        offsetItemSum.setOuterDiscountWithoutTax(offsetItemSum.getOuterDiscountWithoutTax().add(beOffsetItem.getOuterDiscountWithoutTax()));
        offsetItemSum.setOuterDiscountTax(offsetItemSum.getOuterDiscountTax().add(beOffsetItem.getOuterDiscountTax()));
    }
}
