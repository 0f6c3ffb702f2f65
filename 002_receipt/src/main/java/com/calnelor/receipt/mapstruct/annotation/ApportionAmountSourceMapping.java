package com.calnelor.receipt.mapstruct.annotation;

import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

/**
 * description: 分摊函金额信息转换
 */
@Mappings(value = {
        @Mapping(source="outerDiscountApportionWithTax", target="outerDiscountWithTax"),
        @Mapping(source="outerDiscountApportionWithoutTax", target="outerDiscountWithoutTax"),
        @Mapping(source="innerDiscountApportionWithTax", target="innerDiscountWithTax"),
        @Mapping(source="innerDiscountApportionWithoutTax", target="innerDiscountWithoutTax"),
        @Mapping(source="outerPrepayApportionWithTax", target="outerPrepayAmountWithTax"),
        @Mapping(source="outerPrepayApportionWithoutTax", target="outerPrepayAmountWithoutTax"),
        @Mapping(source="innerPrepayApportionWithTax", target="innerPrepayAmountWithTax"),
        @Mapping(source="innerPrepayApportionWithoutTax", target="innerPrepayAmountWithoutTax")

})
public @interface ApportionAmountSourceMapping { }
