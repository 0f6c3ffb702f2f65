/*
 * Bundles eight MapStruct mappings so that one annotation on a mapper method copies the bill-level
 * apportion amounts onto item-style fields, for outer and inner discount and prepay, each with and
 * without tax.
 */
package com.calnelor.receipt.mapstruct.aonotation;

import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mappings({
    @Mapping(source = "outerDiscountApportionWithTax", target = "outerDiscountWithTax"),
    @Mapping(source = "outerDiscountApportionWithoutTax", target = "outerDiscountWithoutTax"),
    @Mapping(source = "innerDiscountApportionWithTax", target = "innerDiscountWithTax"),
    @Mapping(source = "innerDiscountApportionWithoutTax", target = "innerDiscountWithoutTax"),
    @Mapping(source = "outerPrepayApportionWithTax", target = "outerPrepayAmountWithTax"),
    @Mapping(source = "outerPrepayApportionWithoutTax", target = "outerPrepayAmountWithoutTax"),
    @Mapping(source = "innerPrepayApportionWithTax", target = "innerPrepayAmountWithTax"),
    @Mapping(source = "innerPrepayApportionWithoutTax", target = "innerPrepayAmountWithoutTax")

})
public @interface ApportionAmountSourceMapping {

}
