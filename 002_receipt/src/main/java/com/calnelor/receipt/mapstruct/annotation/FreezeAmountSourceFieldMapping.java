package com.calnelor.receipt.mapstruct.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

/**
 * description: 冻结金额信息转换
 */
@Retention(RetentionPolicy.CLASS)
@Mappings(value = {
        @Mapping(source="freezeAmountWithTax", target="abandonFreezeAmountWithTax"),
        @Mapping(source="freezeAmountWithoutTax", target="abandonFreezeAmountWithoutTax"),
        @Mapping(source="freezeAmountTaxAmount", target="abandonFreezeAmountTaxAmount")
})
public @interface FreezeAmountSourceFieldMapping { }
