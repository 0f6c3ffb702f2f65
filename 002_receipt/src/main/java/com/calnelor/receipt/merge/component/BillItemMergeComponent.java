/*
 * Builds one new sales bill item that stands for a list of source items. The first item is cloned
 * through BillItemMapper and given a fresh id from IDSequence. Its amount, discount, prepay,
 * quantity, deduction and freeze fields are then zeroed. Finally ItemUtil.calculateAmountSum
 * receives all source items together with the zeroed target.
 */
package com.calnelor.receipt.merge.component;

import com.calnelor.receipt.mapstruct.BillItemMapper;
import com.calnelor.receipt.repository.model.OrdSalesbillItemEntity;
import com.calnelor.receipt.sequence.IDSequence;
import com.calnelor.receipt.utils.ItemUtil;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class BillItemMergeComponent {

    @Autowired
    private IDSequence idSequence;

    @Autowired
    private BillItemMapper mapper;

    /**
     * The list must hold at least one item, since an empty list makes get(0) throw
     * IndexOutOfBoundsException. Fields not reset here, other than the id, keep the first item's
     * values.
     */
    public OrdSalesbillItemEntity mergeAndInit(List<OrdSalesbillItemEntity> itemEntities) {
        //使用 源对象 克隆一个新对象
        //更新新对象重要信息  id
        OrdSalesbillItemEntity ordSalesbillItemEntity = itemEntities.get(0);
        OrdSalesbillItemEntity targetItem = mapper.clone(ordSalesbillItemEntity);
        //设置ID
        targetItem.setSalesbillItemId(idSequence.nextId());
        //已使用的
        targetItem.setAlreadyAmountWithoutTax(BigDecimal.ZERO);
        targetItem.setAlreadyAmountWithTax(BigDecimal.ZERO);
        targetItem.setAlreadyTaxAmount(BigDecimal.ZERO);

        //本次使用的
        targetItem.setAmountWithoutTax(BigDecimal.ZERO);
        targetItem.setAmountWithTax(BigDecimal.ZERO);
        targetItem.setTaxAmount(BigDecimal.ZERO);

        //内部
        targetItem.setInnerDiscountTax(BigDecimal.ZERO);
        targetItem.setInnerDiscountWithTax(BigDecimal.ZERO);
        targetItem.setInnerDiscountWithoutTax(BigDecimal.ZERO);

        targetItem.setInnerPrepayAmountTax(BigDecimal.ZERO);
        targetItem.setInnerPrepayAmountWithoutTax(BigDecimal.ZERO);
        targetItem.setInnerPrepayAmountWithTax(BigDecimal.ZERO);

        //外部
        targetItem.setOuterDiscountTax(BigDecimal.ZERO);
        targetItem.setOuterDiscountWithoutTax(BigDecimal.ZERO);
        targetItem.setOuterDiscountWithTax(BigDecimal.ZERO);

        targetItem.setOuterPrepayAmountTax(BigDecimal.ZERO);
        targetItem.setOuterPrepayAmountWithoutTax(BigDecimal.ZERO);
        targetItem.setOuterPrepayAmountWithTax(BigDecimal.ZERO);

        //数量
        targetItem.setQuantity(BigDecimal.ZERO);

        //扣除及冻结字段
        targetItem.setDeductions(BigDecimal.ZERO);
        targetItem.setFreezeAmountTaxAmount(BigDecimal.ZERO);
        targetItem.setFreezeAmountWithoutTax(BigDecimal.ZERO);
        targetItem.setFreezeAmountWithTax(BigDecimal.ZERO);


        //合计明细金额
        ItemUtil.calculateAmountSum(itemEntities, targetItem);

        return targetItem;
    }
}
