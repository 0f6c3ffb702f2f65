/*
 * Adds the amounts and the quantity of a list of sales bill items onto a target item. The target's
 * current values are the starting totals, so the target keeps its own figures and the list
 * supplies only the lines that are added onto it. Nothing is returned; the target is changed in
 * place.
 */
package com.calnelor.receipt.utils;

import com.calnelor.receipt.repository.model.OrdSalesbillItemEntity;

import java.util.List;

public class ItemUtil {
    public static void calculateAmountSum(List<OrdSalesbillItemEntity> itemEntities, OrdSalesbillItemEntity targetItem){
        // An empty list leaves the target unchanged; if the target itself is in the list, its
        // values are added to themselves.
        itemEntities.forEach(item -> {
            // Each setter reads the running total back, so a target of 100 with items of 30 and 20
            // gives 130 and then 150; a null target amount throws NullPointerException.
            targetItem.setAmountWithTax(targetItem.getAmountWithTax().add(item.getAmountWithTax()));
            targetItem.setAmountWithoutTax(targetItem.getAmountWithoutTax().add(item.getAmountWithoutTax()));
            targetItem.setTaxAmount(targetItem.getTaxAmount().add(item.getTaxAmount()));
            targetItem.setFreezeAmountWithTax(targetItem.getFreezeAmountWithTax().add(item.getFreezeAmountWithTax()));
            targetItem.setFreezeAmountWithoutTax(targetItem.getFreezeAmountWithoutTax().add(item.getFreezeAmountWithoutTax()));
            targetItem.setFreezeAmountTaxAmount(targetItem.getFreezeAmountTaxAmount().add(item.getFreezeAmountTaxAmount()));
            targetItem.setDeductions(targetItem.getDeductions().add(item.getDeductions()));
            targetItem.setInnerPrepayAmountWithTax(targetItem.getInnerPrepayAmountWithTax().add(item.getInnerPrepayAmountWithTax()));
            targetItem.setInnerPrepayAmountTax(targetItem.getInnerPrepayAmountTax().add(item.getInnerPrepayAmountTax()));
            targetItem.setInnerPrepayAmountWithoutTax(targetItem.getInnerPrepayAmountWithoutTax().add(item.getInnerPrepayAmountWithoutTax()));
            targetItem.setInnerDiscountWithTax(targetItem.getInnerDiscountWithTax().add(item.getInnerDiscountWithTax()));
            targetItem.setInnerDiscountWithoutTax(targetItem.getInnerDiscountWithoutTax().add(item.getInnerDiscountWithoutTax()));
            targetItem.setInnerDiscountTax(targetItem.getInnerDiscountTax().add(item.getInnerDiscountTax()));
            targetItem.setOuterDiscountTax(targetItem.getOuterDiscountTax().add(item.getOuterDiscountTax()));
            targetItem.setOuterDiscountWithoutTax(targetItem.getOuterDiscountWithoutTax().add(item.getOuterDiscountWithoutTax()));
            targetItem.setOuterDiscountWithTax(targetItem.getOuterDiscountWithTax().add(item.getOuterDiscountWithTax()));
            targetItem.setOuterPrepayAmountTax(targetItem.getOuterPrepayAmountTax().add(item.getOuterPrepayAmountTax()));
            targetItem.setOuterPrepayAmountWithoutTax(targetItem.getOuterPrepayAmountWithoutTax().add(item.getOuterPrepayAmountWithoutTax()));
            targetItem.setOuterPrepayAmountWithTax(targetItem.getOuterPrepayAmountWithTax().add(item.getOuterPrepayAmountWithTax()));
            // Quantity is summed like the amounts, and no unit price is recomputed here.
            targetItem.setQuantity(targetItem.getQuantity().add(item.getQuantity()));
        });
    }
}
