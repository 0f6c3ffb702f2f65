/*
 * Groups six MapStruct mappings that copy the outer discount and outer prepay amounts (with tax,
 * without tax and tax) onto the same-named properties, so a mapper method can take all six through
 * this one annotation.
 */
package com.calnelor.receipt.mapstruct.annotation;

import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

/**
 * Source and target names are the same in each entry.
 */
@Mappings(value = {
        @Mapping(source="outerDiscountWithTax", target= "outerDiscountWithTax"),
        @Mapping(source="outerDiscountWithoutTax", target = "outerDiscountWithoutTax"),
        @Mapping(source="outerDiscountTax", target="outerDiscountTax"),
        @Mapping(source="outerPrepayAmountWithTax", target="outerPrepayAmountWithTax"),
        @Mapping(source="outerPrepayAmountWithoutTax", target="outerPrepayAmountWithoutTax"),
        @Mapping(source="outerPrepayAmountTax", target="outerPrepayAmountTax")
})
public @interface ItemOuterAmountSourceMapping { }
