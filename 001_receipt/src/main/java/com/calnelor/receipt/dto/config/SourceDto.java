/*
 * Carries one source line's identifiers and amounts: totals with and without tax, tax, and outer
 * and inner discounts, each split the same three ways. Lombok's @Data generates the accessors,
 * equals, hashCode and toString.
 */
package com.calnelor.receipt.dto.config;

import com.fasterxml.jackson.annotation.JsonIgnore;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class SourceDto {
    private Long sourceMainId;
    private Long sourceItemId;
    /**
     * originType and sourceItemNo are ignored by Jackson, so they are neither written to nor read
     * from JSON and can only be set in code.
     */
    @JsonIgnore
    private Integer originType;
    @JsonIgnore
    private String sourceItemNo;
    private BigDecimal amountWithTax;
    private BigDecimal amountWithoutTax;
    private BigDecimal taxAmount;
    private BigDecimal outerDiscountWithTax;
    private BigDecimal outerDiscountWithoutTax;
    private BigDecimal outerDiscountTax;
    private BigDecimal innerDiscountWithTax;
    private BigDecimal innerDiscountWithoutTax;
    private BigDecimal innerDiscountTax;

    /**
     * Leaves every field null, and gives Jackson a no-argument constructor to use.
     */
    public SourceDto(){

    }

    /**
     * Sets only the identifiers and origin type, so all amount fields stay null.
     */
    public SourceDto(Long sourceMainId,Long sourceItemId,Integer originType){
        this.sourceMainId = sourceMainId;
        this.sourceItemId = sourceItemId;
        this.originType = originType;
    }

    /**
     * Arguments follow field order: identifiers, origin type, totals, then outer and inner
     * discounts, each as with-tax, without-tax and tax.
     */
    public SourceDto(Long sourceMainId,Long sourceItemId,Integer originType,BigDecimal amountWithTax,BigDecimal amountWithoutTax,BigDecimal taxAmount,
                     BigDecimal outerDiscountWithTax,BigDecimal outerDiscountWithoutTax,BigDecimal outerDiscountTax,
                     BigDecimal innerDiscountWithTax,BigDecimal innerDiscountWithoutTax,BigDecimal innerDiscountTax){
        this.sourceMainId = sourceMainId;
        this.sourceItemId = sourceItemId;
        this.originType = originType;
        this.amountWithTax = amountWithTax;
        this.amountWithoutTax = amountWithoutTax;
        this.taxAmount = taxAmount;
        this.outerDiscountWithTax = outerDiscountWithTax;
        this.outerDiscountWithoutTax = outerDiscountWithoutTax;
        this.outerDiscountTax = outerDiscountTax;
        this.innerDiscountWithTax = innerDiscountWithTax;
        this.innerDiscountWithoutTax = innerDiscountWithoutTax;
        this.innerDiscountTax = innerDiscountTax;
    }
}
