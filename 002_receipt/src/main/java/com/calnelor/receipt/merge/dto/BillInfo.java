/*
 * Pairs one sales bill header entity with a list of item entities and gives the pair value
 * equality. The item list is held by reference: the constructor, of and setItems store the list
 * passed in, getItems returns that same list, and addItem appends to it, first creating an
 * ArrayList if there is none.
 */
package com.calnelor.receipt.merge.dto;

import com.calnelor.receipt.repository.model.OrdSalesbillEntity;
import com.calnelor.receipt.repository.model.OrdSalesbillItemEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BillInfo {

    private OrdSalesbillEntity main;

    private List<OrdSalesbillItemEntity> items;

    public BillInfo(OrdSalesbillEntity main,
            List<OrdSalesbillItemEntity> items) {
        this.main = main;
        this.items = items;
    }

    public BillInfo() {
    }

    public void addItem(OrdSalesbillItemEntity item) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(item);
    }

    public static BillInfo of(OrdSalesbillEntity main,
            List<OrdSalesbillItemEntity> items) {
        return new BillInfo(main, items);
    }

    /**
     * Two instances are equal when both headers and both item lists are equal by their own equals
     * methods, so item order matters. hashCode uses the same two fields so that it stays
     * consistent with equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BillInfo billInfo = (BillInfo) o;
        return Objects.equals(main, billInfo.main) && Objects
                .equals(items, billInfo.items);
    }

    @Override
    public int hashCode() {
        return Objects.hash(main, items);
    }

    public OrdSalesbillEntity getMain() {
        return main;
    }

    public void setMain(final OrdSalesbillEntity main) {
        this.main = main;
    }

    public List<OrdSalesbillItemEntity> getItems() {
        return items;
    }

    public void setItems(final List<OrdSalesbillItemEntity> items) {
        this.items = items;
    }
}
