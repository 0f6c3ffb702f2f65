/*
 * Declares the inverse of ApportionAmountSourceMapping: item-style discount and prepay fields are
 * copied back onto the bill-level apportion fields, with tax and without tax.
 */
package com.calnelor.receipt.mapstruct.aonotation;

import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

/**
 * Each pair here matches the way AbstractBillMerger.calculateMainAmount adds an item's
 * outerPrepayAmountWithTax onto the main's outerPrepayApportionWithTax. Keep the two mapping sets
 * and that method in step.
 */
@Mappings({
    @Mapping(target = "outerDiscountApportionWithTax", source = "outerDiscountWithTax"),
    @Mapping(target = "outerDiscountApportionWithoutTax", source = "outerDiscountWithoutTax"),
    @Mapping(target = "innerDiscountApportionWithTax", source = "innerDiscountWithTax"),
    @Mapping(target = "innerDiscountApportionWithoutTax", source = "innerDiscountWithoutTax"),
    @Mapping(target = "outerPrepayApportionWithTax", source = "outerPrepayAmountWithTax"),
    @Mapping(target = "outerPrepayApportionWithoutTax", source = "outerPrepayAmountWithoutTax"),
    @Mapping(target = "innerPrepayApportionWithTax", source = "innerPrepayAmountWithTax"),
    @Mapping(target = "innerPrepayApportionWithoutTax", source = "innerPrepayAmountWithoutTax")
})
public @interface ApportionAmountTargetMapping {

}
