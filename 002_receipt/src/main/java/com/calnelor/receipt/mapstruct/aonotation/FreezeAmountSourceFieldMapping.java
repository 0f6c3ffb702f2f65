/*
 * Copies the three freeze amounts (with tax, without tax, tax) into the matching abandon-freeze
 * fields.
 */
package com.calnelor.receipt.mapstruct.aonotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

/**
 * CLASS retention keeps the annotation in the class file, where MapStruct's processor can read it.
 */
@Retention(RetentionPolicy.CLASS)
@Mappings({
    @Mapping(source = "freezeAmountWithTax", target = "abandonFreezeAmountWithTax"),
    @Mapping(source = "freezeAmountWithoutTax", target = "abandonFreezeAmountWithoutTax"),
    @Mapping(source ="freezeAmountTaxAmount",target = "abandonFreezeAmountTaxAmount")
})
public @interface FreezeAmountSourceFieldMapping {

}
