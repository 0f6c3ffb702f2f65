/*
 * Base for mergers driven by DefaultMergeRuleConfig. It classifies each main/item pair through
 * FieldCombinationHandler, so that subclasses can group items by the resulting condition key. It
 * also offers calculateMainAmount, which adds one item's amounts into a bill header in place.
 * Subclasses supply applyRule, which AbstractCommonBillMerger runs after it has built the grouped
 * output.
 */
package com.calnelor.receipt.merge;

import com.calnelor.receipt.dto.merge.config.DefaultMergeRuleConfig;
import com.calnelor.receipt.merge.component.FieldCombinationHandler;
import com.calnelor.receipt.merge.dto.BillMergeDto;
import com.calnelor.receipt.merge.dto.RuleConditionDto;
import com.calnelor.receipt.repository.model.OrdSalesbillEntity;
import com.calnelor.receipt.repository.model.OrdSalesbillItemEntity;

import org.springframework.beans.factory.annotation.Autowired;

public abstract class AbstractBillMerger implements IBillMerger<DefaultMergeRuleConfig> {

    /**
     * Set by Spring field injection. If an instance is created outside the container, this stays
     * null and applyRuleCondition throws NullPointerException.
     */
    @Autowired
    private FieldCombinationHandler fieldCombinationHandler;

    /**
     * Subclass hook that receives the original input and the already grouped output; changes made
     * to output become the merge result.
     */
    protected abstract void applyRule(BillMergeDto input, BillMergeDto output);

    /**
     * The returned RuleConditionDto carries the main, the item and a condition key; items with
     * equal keys are merged together.
     */
    protected RuleConditionDto applyRuleCondition(OrdSalesbillEntity main, OrdSalesbillItemEntity item, DefaultMergeRuleConfig mergeConfig) {
        return fieldCombinationHandler.applyCombinationConfig(main, item, mergeConfig.getConditions());
    }

    /**
     * Mutates main by adding each item amount with BigDecimal.add. Every main total and every item
     * amount read here must be non-null, or add throws. Calling this twice with the same item
     * counts it twice.
     */
    protected void calculateMainAmount(OrdSalesbillEntity main, OrdSalesbillItemEntity item) {
        main.setAmountWithTax(main.getAmountWithTax().add(item.getAmountWithTax()));
        main.setAmountWithoutTax(main.getAmountWithoutTax().add(item.getAmountWithoutTax()));

        // Item prepay and discount fields land on the main's differently named apportion fields,
        // the same pairing that ApportionAmountSourceMapping declares.
        main.setOuterPrepayApportionWithTax(main.getOuterPrepayApportionWithTax().add(item.getOuterPrepayAmountWithTax()));
        main.setOuterPrepayApportionWithoutTax(main.getOuterPrepayApportionWithoutTax().add(item.getOuterPrepayAmountWithoutTax()));
        main.setOuterDiscountApportionWithTax(main.getOuterDiscountApportionWithTax().add(item.getOuterDiscountWithTax()));
        main.setOuterDiscountApportionWithoutTax(main.getOuterDiscountApportionWithoutTax().add(item.getOuterDiscountWithoutTax()));
        main.setInnerPrepayApportionWithTax(main.getInnerPrepayApportionWithTax().add(item.getInnerPrepayAmountWithTax()));
        main.setInnerPrepayApportionWithoutTax(main.getInnerPrepayApportionWithoutTax().add(item.getInnerPrepayAmountWithoutTax()));
        main.setInnerDiscountApportionWithTax(main.getInnerDiscountApportionWithTax().add(item.getInnerDiscountWithTax()));
        main.setInnerDiscountApportionWithoutTax(main.getInnerDiscountApportionWithoutTax().add(item.getInnerDiscountWithoutTax()));

        main.setTaxAmount(main.getTaxAmount().add(item.getTaxAmount()));

        // The item's already* amounts feed the main's alreadyMake* totals.
        main.setAlreadyMakeAmountWithTax(main.getAlreadyMakeAmountWithTax().add(item.getAlreadyAmountWithTax()));
        main.setAlreadyMakeAmountWithoutTax(main.getAlreadyMakeAmountWithoutTax().add(item.getAlreadyAmountWithoutTax()));
        main.setAlreadyMakeAmountTaxAmount(main.getAlreadyMakeAmountTaxAmount().add(item.getAlreadyTaxAmount()));

        // Each discount total grows by the sum of four item parts. For example, inner discount 5,
        // outer discount 3, inner prepay 2 and outer prepay 0 add 10 to discountWithTaxTotal.
        main.setDiscountWithTaxTotal(main.getDiscountWithTaxTotal().add(item.getInnerDiscountWithTax()).add(item.getOuterDiscountWithTax()).add(item.getInnerPrepayAmountWithTax()).add(item.getOuterPrepayAmountWithTax()));
        main.setDiscountWithoutTaxTotal(main.getDiscountWithoutTaxTotal().add(item.getInnerDiscountWithoutTax()).add(item.getInnerPrepayAmountWithoutTax()).add(item.getOuterDiscountWithoutTax()).add(item.getOuterPrepayAmountWithoutTax()));
        main.setDiscountTaxAmountTotal(main.getDiscountTaxAmountTotal().add(item.getInnerDiscountTax()).add(item.getOuterDiscountTax()).add(item.getInnerPrepayAmountTax()).add(item.getOuterPrepayAmountTax()));
    }
}
