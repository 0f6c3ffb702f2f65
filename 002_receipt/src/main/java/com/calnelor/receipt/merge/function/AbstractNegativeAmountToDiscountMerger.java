/*
 * Folds each bill's zero or negative items into a discount on its positive items, so a bill that
 * has both kinds keeps only one item. For each bill, the sign test uses the with-tax amount when
 * the bill's price method is WITH_TAX and the without-tax amount otherwise. A bill that lacks
 * either kind passes through unchanged. Otherwise each group is reduced to one item, the subclass
 * hook moves the negative amount into the positive item's discount fields, and the main's amounts
 * and discount totals are adjusted. The kept item is then mapped to the ids of all the bill's
 * original items as its sources.
 */
package com.calnelor.receipt.merge.function;

import com.calnelor.receipt.dto.merge.SourceDto;
import com.calnelor.receipt.dto.merge.config.AbstractNegativeToDiscountMergeConfig;
import com.calnelor.receipt.enums.BillPriceMethodEnum;
import com.calnelor.receipt.merge.IBillMerger;
import com.calnelor.receipt.merge.component.BillItemMergeComponent;
import com.calnelor.receipt.merge.dto.BillInfo;
import com.calnelor.receipt.merge.dto.BillMergeDto;
import com.calnelor.receipt.merge.utils.SourceInfoUtil;
import com.calnelor.receipt.repository.model.OrdSalesbillItemEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 负数转折扣
 * 1.按价格方式(含税/不含税)金额正负拆分明细, 大于0为正数行, 其余为负数行
 * 2.正数行、负数行各自合并为一行
 * 3.负数行金额转为正数行折扣, 合并结果只保留正数行
 *
 * @param <T> 具体配置
 */
public abstract class AbstractNegativeAmountToDiscountMerger<T extends AbstractNegativeToDiscountMergeConfig> implements IBillMerger<T> {

    /**
     * Used below to turn a group of two or more items into a single item.
     */
    @Autowired
    private BillItemMergeComponent billItemMergeComponent;

    @Override
    public BillMergeDto merge(T mergeConfig, BillMergeDto input) {
        // 输出
        BillMergeDto output = new BillMergeDto();

        // 逐张发票处理
        input.getBody().forEach(bill -> {
            // 分类正负
            List<OrdSalesbillItemEntity> positiveGroups = new ArrayList<>();
            List<OrdSalesbillItemEntity> negativeGroups = new ArrayList<>();
            // Any price method other than WITH_TAX's value is treated as without-tax, both in the
            // sign test and when choosing which hook to call.
            int priceMethodValue = bill.getMain().getPriceMethod();
            bill.getItems().forEach(item -> {
                // Only strictly positive amounts count as positive, so a zero-amount item lands in
                // the negative group and still triggers the conversion.
                boolean isPositive = false;
                if (priceMethodValue == BillPriceMethodEnum.WITH_TAX.value()) {
                    // 按含税
                    if (item.getAmountWithTax().compareTo(BigDecimal.ZERO) > 0) {
                        isPositive = true;
                    }
                } else {
                    // 按不含税
                    if (item.getAmountWithoutTax().compareTo(BigDecimal.ZERO) > 0) {
                        isPositive = true;
                    }
                }

                if (isPositive) {
                    positiveGroups.add(item);
                } else {
                    negativeGroups.add(item);
                }
            });

            // 正负有其一不存在 不做处理; its items stay their own sources
            if (negativeGroups.size() == 0 || positiveGroups.size() == 0) {
                output.addBody(bill);
                SourceInfoUtil.initSourceInfos(bill.getItems()).forEach(output::addSourceInfo);
                return;
            }

            // A single item is used as is, so the hook below edits the bill's own item object.
            OrdSalesbillItemEntity positiveItem;
            if (positiveGroups.size() > 1) {
                positiveItem = billItemMergeComponent.mergeAndInit(positiveGroups);
            } else {
                positiveItem = positiveGroups.get(0);
            }

            OrdSalesbillItemEntity negativeItem;
            if (negativeGroups.size() > 1) {
                negativeItem = billItemMergeComponent.mergeAndInit(negativeGroups);
            } else {
                negativeItem = negativeGroups.get(0);
            }

            // The hook must run before the main update, because it may fill in the negative item's
            // missing with-tax or without-tax amount, and the main totals below read that amount.
            if (priceMethodValue == BillPriceMethodEnum.WITH_TAX.value()) {
                mergeToDiscountWithTax(positiveItem, negativeItem);
            } else {
                mergeToDiscountWithoutTax(positiveItem, negativeItem);
            }

            // 主单金额处理
            bill.getMain().setAmountWithTax(bill.getMain().getAmountWithTax().subtract(negativeItem.getAmountWithTax()));
            // 折扣金额为正
            bill.getMain().setDiscountWithTaxTotal(bill.getMain().getDiscountWithTaxTotal().add(negativeItem.getAmountWithTax().negate()));
            // Example for a with-tax bill: a negative item of -30.00 raises the main's with-tax
            // amount by 30.00 and its with-tax discount total by 30.00. The without-tax amount and
            // discount total move the same way, using the negative item's without-tax amount.
            bill.getMain().setAmountWithoutTax(bill.getMain().getAmountWithoutTax().subtract(negativeItem.getAmountWithoutTax()));
            // 折扣金额为正
            bill.getMain().setDiscountWithoutTaxTotal(bill.getMain().getDiscountWithoutTaxTotal().add(negativeItem.getAmountWithoutTax().negate()));

            // 创建临时bill用于item salesbillId统一
            positiveItem.setSalesbillId(bill.getMain().getSalesbillId());
            // The output bill reuses the original main but holds only the positive item, so the
            // negative item leaves the body.
            BillInfo currentMergeInfo = new BillInfo();
            currentMergeInfo.setMain(bill.getMain());
            currentMergeInfo.addItem(positiveItem);

            // 输出结果
            Set<SourceDto> sourceInfos =
                    bill.getItems().stream().map(x -> new SourceDto(x.getSalesbillId(), x.getSalesbillItemId())).collect(Collectors.toSet());
            // The kept item's source set lists every original item of the bill, positive and
            // negative, as (salesbillId, salesbillItemId) pairs, and the Set drops duplicate
            // pairs.
            output.addSourceInfo(positiveItem.getSalesbillItemId(), sourceInfos);
            output.addBody(currentMergeInfo);
        });

        // Falls back to the input's source infos only when no bill in this pass added any to the
        // output.
        if (output.getSourceInfos() == null && input.getSourceInfos() != null) {
            // 本次没有产生合并行，沿用输入的来源信息
            output.setSourceInfos(input.getSourceInfos());
        }

        return output;
    }

    /**
     * 含税模式合并算法
     *
     * @param positiveItem 正数行
     * @param negativeItem 负数行
     */
    protected abstract void mergeToDiscountWithTax(OrdSalesbillItemEntity positiveItem, OrdSalesbillItemEntity negativeItem);

    /**
     * 不含税模式合并算法
     *
     * @param positiveItem 正数行
     * @param negativeItem 负数行
     */
    protected abstract void mergeToDiscountWithoutTax(OrdSalesbillItemEntity positiveItem, OrdSalesbillItemEntity negativeItem);

}
