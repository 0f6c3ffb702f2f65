/*
 * Mirrors ItemOuterAmountSourceMapping with target written before source, and the pairs are the
 * same, so it copies the same six outer discount and prepay amounts between same-named properties.
 */
package com.calnelor.receipt.mapstruct.annotation;

import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

/**
 * Each entry pairs identical names, so the direction of the copy comes only from the mapper method
 * it annotates.
 */
@Mappings(value = {
        @Mapping(target = "outerDiscountWithTax", source="outerDiscountWithTax"),
        @Mapping(target = "outerDiscountWithoutTax", source="outerDiscountWithoutTax"),
        @Mapping(target = "outerDiscountTax", source="outerDiscountTax"),
        @Mapping(target = "outerPrepayAmountWithTax", source="outerPrepayAmountWithTax"),
        @Mapping(target = "outerPrepayAmountWithoutTax", source="outerPrepayAmountWithoutTax"),
        @Mapping(target = "outerPrepayAmountTax", source="outerPrepayAmountTax")
})
public @interface ItemOuterAmountTargetMapping { }
