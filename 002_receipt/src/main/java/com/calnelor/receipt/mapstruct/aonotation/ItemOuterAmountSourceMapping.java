/*
 * Maps the six outer discount and outer prepay fields (with tax, without tax and tax) onto fields
 * of the same name.
 */
package com.calnelor.receipt.mapstruct.aonotation;

import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

/**
 * Source and target names are identical, so every value copies straight across under an explicit
 * rule.
 */
@Mappings({
    @Mapping(source = "outerDiscountWithTax", target = "outerDiscountWithTax"),
    @Mapping(source = "outerDiscountWithoutTax", target = "outerDiscountWithoutTax"),
    @Mapping(source = "outerDiscountTax", target = "outerDiscountTax"),
    @Mapping(source = "outerPrepayAmountWithTax", target = "outerPrepayAmountWithTax"),
    @Mapping(source = "outerPrepayAmountWithoutTax", target = "outerPrepayAmountWithoutTax"),
    @Mapping(source = "outerPrepayAmountTax", target = "outerPrepayAmountTax")

})
public @interface ItemOuterAmountSourceMapping {
}
