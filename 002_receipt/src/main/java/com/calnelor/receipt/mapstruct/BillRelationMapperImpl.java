/*
 * Converts sales-bill relation and item entities into BillRelation values. entityMapToBillRelation
 * creates a new BillRelation holding the id, item ids, bill id, batch number and bill number.
 * updateBillRelation writes the batch number and the prepay, discount and deduction amounts onto a
 * BillRelation the caller supplies. Calling the first and then the second yields one object with
 * both sets of fields, and the batch number then comes from the item entity.
 */
package com.calnelor.receipt.mapstruct;

import com.calnelor.receipt.repository.model.OrdAutoSalesbillItemRelationEntity;
import com.calnelor.receipt.repository.model.OrdSalesbillItemEntity;
import com.calnelor.receipt.vo.BillRelation;

import org.springframework.stereotype.Component;

@Component
public class BillRelationMapperImpl implements BillRelationMapper {

    @Override
    public BillRelation entityMapToBillRelation(OrdAutoSalesbillItemRelationEntity relationEntity) {
        // A null entity returns null without creating a BillRelation.
        if ( relationEntity == null ) {
            return null;
        }

        BillRelation billRelation = new BillRelation();

        billRelation.setId( relationEntity.getId() );
        billRelation.setOriginSalesBillItemId( relationEntity.getOriginSalesBillItemId() );
        billRelation.setAutoSalesBillItemId( relationEntity.getAutoSalesBillItemId() );
        billRelation.setOriginSalesBillId( relationEntity.getOriginSalesBillId() );
        billRelation.setBatchNo( relationEntity.getBatchNo() );
        billRelation.setSalesBillNo( relationEntity.getSalesBillNo() );

        return billRelation;
    }

    @Override
    public void updateBillRelation(OrdSalesbillItemEntity itemEntity, BillRelation billRelation) {
        // A null item entity leaves the target untouched. The target is dereferenced without a
        // check, so it must be non-null whenever itemEntity is non-null.
        if ( itemEntity == null ) {
            return;
        }

        // Overwrites any batch number already on the target, such as one set by
        // entityMapToBillRelation. Each amount below is copied even when null, replacing the
        // existing value.
        billRelation.setBatchNo( itemEntity.getBatchNo() );
        billRelation.setInnerPrepayAmountWithTax( itemEntity.getInnerPrepayAmountWithTax() );
        billRelation.setInnerPrepayAmountWithoutTax( itemEntity.getInnerPrepayAmountWithoutTax() );
        billRelation.setInnerPrepayAmountTax( itemEntity.getInnerPrepayAmountTax() );
        billRelation.setOuterPrepayAmountWithTax( itemEntity.getOuterPrepayAmountWithTax() );
        billRelation.setOuterPrepayAmountWithoutTax( itemEntity.getOuterPrepayAmountWithoutTax() );
        billRelation.setOuterPrepayAmountTax( itemEntity.getOuterPrepayAmountTax() );
        billRelation.setInnerDiscountWithTax( itemEntity.getInnerDiscountWithTax() );
        billRelation.setInnerDiscountWithoutTax( itemEntity.getInnerDiscountWithoutTax() );
        billRelation.setInnerDiscountTax( itemEntity.getInnerDiscountTax() );
        billRelation.setOuterDiscountWithTax( itemEntity.getOuterDiscountWithTax() );
        billRelation.setOuterDiscountWithoutTax( itemEntity.getOuterDiscountWithoutTax() );
        billRelation.setOuterDiscountTax( itemEntity.getOuterDiscountTax() );
        billRelation.setDeductions( itemEntity.getDeductions() );
    }
}
