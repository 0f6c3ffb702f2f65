package com.calnelor.receipt.mapstruct.annotation;

import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

/**
 * description: 分摊函金额信息转换
 */
@Mappings(value = {
        @Mapping(target="outerDiscountApportionWithTax", source="outerDiscountWithTax"),
        @Mapping(target="outerDiscountApportionWithoutTax", source="outerDiscountWithoutTax"),
        @Mapping(target="innerDiscountApportionWithTax", source="innerDiscountWithTax"),
        @Mapping(target="innerDiscountApportionWithoutTax", source="innerDiscountWithoutTax"),
        @Mapping(target="outerPrepayApportionWithTax", source="outerPrepayAmountWithTax"),
        @Mapping(target="outerPrepayApportionWithoutTax", source="outerPrepayAmountWithoutTax"),
        @Mapping(target="innerPrepayApportionWithTax", source="innerPrepayAmountWithTax"),
        @Mapping(target="innerPrepayApportionWithoutTax", source="innerPrepayAmountWithoutTax")
})
public @interface ApportionAmountTargetMapping { }
