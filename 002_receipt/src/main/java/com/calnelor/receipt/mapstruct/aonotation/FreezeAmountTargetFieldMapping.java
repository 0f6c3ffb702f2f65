/*
 * Reverses FreezeAmountSourceFieldMapping, filling the freeze amounts from the abandon-freeze
 * fields.
 */
package com.calnelor.receipt.mapstruct.aonotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

/**
 * CLASS retention, as in the source version, so MapStruct can compose these mappings.
 */
@Retention(RetentionPolicy.CLASS)
@Mappings({
    @Mapping(target = "freezeAmountWithTax",source = "abandonFreezeAmountWithTax"),
    @Mapping(target = "freezeAmountWithoutTax",source = "abandonFreezeAmountWithoutTax"),
    @Mapping(target = "freezeAmountTaxAmount", source = "abandonFreezeAmountTaxAmount")
})
public @interface FreezeAmountTargetFieldMapping {

}
