/*
 * Declares the same six same-name outer discount and outer prepay pairs as
 * ItemOuterAmountSourceMapping, written target first.
 */
package com.calnelor.receipt.mapstruct.aonotation;

import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

/**
 * Because the names match on both sides, this annotation and the source version produce the same
 * mappings.
 */
@Mappings({
    @Mapping(target = "outerDiscountWithTax", source = "outerDiscountWithTax"),
    @Mapping(target = "outerDiscountWithoutTax", source = "outerDiscountWithoutTax"),
    @Mapping(target = "outerDiscountTax", source = "outerDiscountTax"),
    @Mapping(target = "outerPrepayAmountWithTax", source = "outerPrepayAmountWithTax"),
    @Mapping(target = "outerPrepayAmountWithoutTax", source = "outerPrepayAmountWithoutTax"),
    @Mapping(target = "outerPrepayAmountTax", source = "outerPrepayAmountTax")
})
public @interface ItemOuterAmountTargetMapping {
}
