/*
 * Bundles a sales bill header entity, an item entity and a condition string into one mutable
 * holder. The only constructor sets all three values together, and setters can replace them later.
 * The fields are package-private, so code in the same package can also read or change them
 * directly.
 */
package com.calnelor.receipt.merge.dto;

import com.calnelor.receipt.repository.model.OrdSalesbillEntity;
import com.calnelor.receipt.repository.model.OrdSalesbillItemEntity;

public class RuleConditionDto {

    OrdSalesbillEntity main;

    OrdSalesbillItemEntity item;

    String condition;

    public RuleConditionDto(OrdSalesbillEntity main,
            OrdSalesbillItemEntity item, String condition) {
        this.main = main;
        this.item = item;
        this.condition = condition;
    }

    public OrdSalesbillEntity getMain() {
        return main;
    }

    public void setMain(
            OrdSalesbillEntity main) {
        this.main = main;
    }

    public OrdSalesbillItemEntity getItem() {
        return item;
    }

    public void setItem(
            OrdSalesbillItemEntity item) {
        this.item = item;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

}
