/*
 * Implements the item mapper with explicit getter-to-setter copies for the shared line fields:
 * codes, names, prices, quantities, amounts, tax details and remark. Each single-object method
 * returns null for a null source; otherwise it builds a fresh target and then calls the matching
 * after-mapping hook from the interface. Through those hooks the ext and category fields travel
 * via the entity's extend JSON rather than as direct copies. The list methods loop over the
 * single-object methods, and the two ext helpers are the ones the hooks call.
 */
package com.calnelor.receipt.mapstruct;

import com.calnelor.receipt.repository.model.OrdSalesbillItemEntity;
import com.calnelor.receipt.vo.BillItemExt;
import com.calnelor.receipt.vo.BillUpdateItem;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring component so it can be injected wherever BillUpdateItemMapper is
 * required; it has no instance fields, so one instance can serve all callers.
 */
@Component
public class BillUpdateItemMapperImpl implements BillUpdateItemMapper {

    @Override
    public BillUpdateItem itemEntityMapToBillItem(OrdSalesbillItemEntity itemEntity) {
        if ( itemEntity == null ) {
            return null;
        }

        BillUpdateItem billUpdateItem = new BillUpdateItem();

        // These direct copies leave ext1 to ext20, the customer number and the three category
        // names unset; only parseBillItemExt fills those afterwards.
        billUpdateItem.setSalesbillItemNo( itemEntity.getSalesbillItemNo() );
        billUpdateItem.setInvoiceType( itemEntity.getInvoiceType() );
        billUpdateItem.setItemCode( itemEntity.getItemCode() );
        billUpdateItem.setItemName( itemEntity.getItemName() );
        billUpdateItem.setSplitCode( itemEntity.getSplitCode() );
        billUpdateItem.setItemTypeCode( itemEntity.getItemTypeCode() );
        billUpdateItem.setItemShortName( itemEntity.getItemShortName() );
        billUpdateItem.setItemSpec( itemEntity.getItemSpec() );
        billUpdateItem.setUnitPriceWithTax( itemEntity.getUnitPriceWithTax() );
        billUpdateItem.setUnitPrice( itemEntity.getUnitPrice() );
        billUpdateItem.setQuantity( itemEntity.getQuantity() );
        billUpdateItem.setQuantityUnit( itemEntity.getQuantityUnit() );
        billUpdateItem.setAmountWithTax( itemEntity.getAmountWithTax() );
        billUpdateItem.setAmountWithoutTax( itemEntity.getAmountWithoutTax() );
        billUpdateItem.setTaxAmount( itemEntity.getTaxAmount() );
        billUpdateItem.setTaxRate( itemEntity.getTaxRate() );
        billUpdateItem.setTaxPre( itemEntity.getTaxPre() );
        billUpdateItem.setTaxPreCon( itemEntity.getTaxPreCon() );
        billUpdateItem.setZeroTax( itemEntity.getZeroTax() );
        billUpdateItem.setGoodsTaxNo( itemEntity.getGoodsTaxNo() );
        billUpdateItem.setTaxConvertCode( itemEntity.getTaxConvertCode() );
        billUpdateItem.setGoodsNoVer( itemEntity.getGoodsNoVer() );
        billUpdateItem.setRemark( itemEntity.getRemark() );

        // Must come after the target is built, because the hook writes into this item. If the
        // parsed ext object is null, updateBillItem returns early and the extra fields stay unset.
        parseBillItemExt( itemEntity, billUpdateItem );

        return billUpdateItem;
    }

    @Override
    public List<BillUpdateItem> itemEntitiesMapToBillItems(List<OrdSalesbillItemEntity> itemEntities) {
        // A null list yields null rather than an empty list, while an empty list yields a new
        // empty list.
        if ( itemEntities == null ) {
            return null;
        }

        // The list is presized to the source, and its order and length match the input. A null
        // element maps to a null entry because itemEntityMapToBillItem returns null for it. For
        // example, three entities with the middle one null give a three-entry list with null in
        // the middle slot.
        List<BillUpdateItem> list = new ArrayList<BillUpdateItem>( itemEntities.size() );
        for ( OrdSalesbillItemEntity ordSalesbillItemEntity : itemEntities ) {
            list.add( itemEntityMapToBillItem( ordSalesbillItemEntity ) );
        }

        return list;
    }

    @Override
    public OrdSalesbillItemEntity itemsMapToItemEntity(BillUpdateItem updateItem) {
        if ( updateItem == null ) {
            return null;
        }

        OrdSalesbillItemEntity ordSalesbillItemEntity = new OrdSalesbillItemEntity();

        ordSalesbillItemEntity.setSalesbillItemNo( updateItem.getSalesbillItemNo() );
        ordSalesbillItemEntity.setInvoiceType( updateItem.getInvoiceType() );
        ordSalesbillItemEntity.setItemCode( updateItem.getItemCode() );
        ordSalesbillItemEntity.setItemName( updateItem.getItemName() );
        ordSalesbillItemEntity.setSplitCode( updateItem.getSplitCode() );
        ordSalesbillItemEntity.setItemTypeCode( updateItem.getItemTypeCode() );
        ordSalesbillItemEntity.setItemShortName( updateItem.getItemShortName() );
        ordSalesbillItemEntity.setItemSpec( updateItem.getItemSpec() );
        ordSalesbillItemEntity.setUnitPriceWithTax( updateItem.getUnitPriceWithTax() );
        ordSalesbillItemEntity.setUnitPrice( updateItem.getUnitPrice() );
        ordSalesbillItemEntity.setQuantity( updateItem.getQuantity() );
        ordSalesbillItemEntity.setQuantityUnit( updateItem.getQuantityUnit() );
        ordSalesbillItemEntity.setAmountWithTax( updateItem.getAmountWithTax() );
        ordSalesbillItemEntity.setAmountWithoutTax( updateItem.getAmountWithoutTax() );
        ordSalesbillItemEntity.setTaxAmount( updateItem.getTaxAmount() );
        ordSalesbillItemEntity.setTaxRate( updateItem.getTaxRate() );
        ordSalesbillItemEntity.setTaxPre( updateItem.getTaxPre() );
        ordSalesbillItemEntity.setTaxPreCon( updateItem.getTaxPreCon() );
        ordSalesbillItemEntity.setZeroTax( updateItem.getZeroTax() );
        ordSalesbillItemEntity.setGoodsTaxNo( updateItem.getGoodsTaxNo() );
        ordSalesbillItemEntity.setTaxConvertCode( updateItem.getTaxConvertCode() );
        ordSalesbillItemEntity.setGoodsNoVer( updateItem.getGoodsNoVer() );
        ordSalesbillItemEntity.setRemark( updateItem.getRemark() );

        // The hook always calls setExtendJson, so this replaces the target's extend value. The ext
        // object it builds is non-null here, because updateItem was already checked above.
        serializeBillItemExt( updateItem, ordSalesbillItemEntity );

        return ordSalesbillItemEntity;
    }

    @Override
    public List<OrdSalesbillItemEntity> itemsMapToItemEntities(List<BillUpdateItem> updateItems) {
        // Same null and empty-list rules as itemEntitiesMapToBillItems: null in gives null out,
        // and each element keeps its position.
        if ( updateItems == null ) {
            return null;
        }

        List<OrdSalesbillItemEntity> list = new ArrayList<OrdSalesbillItemEntity>( updateItems.size() );
        for ( BillUpdateItem billUpdateItem : updateItems ) {
            list.add( itemsMapToItemEntity( billUpdateItem ) );
        }

        return list;
    }

    @Override
    public void updateBillItem(BillItemExt itemExt, BillUpdateItem updateItem) {
        // Fills an existing target instead of creating one, so a null ext leaves the target
        // unchanged. The target itself is not checked, so callers must pass a non-null item, as
        // parseBillItemExt does.
        if ( itemExt == null ) {
            return;
        }

        updateItem.setExt1( itemExt.getExt1() );
        updateItem.setExt2( itemExt.getExt2() );
        updateItem.setExt3( itemExt.getExt3() );
        updateItem.setExt4( itemExt.getExt4() );
        updateItem.setExt5( itemExt.getExt5() );
        updateItem.setExt6( itemExt.getExt6() );
        updateItem.setExt7( itemExt.getExt7() );
        updateItem.setExt8( itemExt.getExt8() );
        updateItem.setExt9( itemExt.getExt9() );
        updateItem.setExt10( itemExt.getExt10() );
        updateItem.setExt11( itemExt.getExt11() );
        updateItem.setExt12( itemExt.getExt12() );
        updateItem.setExt13( itemExt.getExt13() );
        updateItem.setExt14( itemExt.getExt14() );
        updateItem.setExt15( itemExt.getExt15() );
        updateItem.setExt16( itemExt.getExt16() );
        updateItem.setExt17( itemExt.getExt17() );
        updateItem.setExt18( itemExt.getExt18() );
        updateItem.setExt19( itemExt.getExt19() );
        updateItem.setExt20( itemExt.getExt20() );
        // The customer number and category names are also read from the ext object, so on this
        // path they come only from the extend JSON.
        updateItem.setCustomerNo( itemExt.getCustomerNo() );
        updateItem.setLargeCategoryName( itemExt.getLargeCategoryName() );
        updateItem.setMedianCategoryName( itemExt.getMedianCategoryName() );
        updateItem.setSmallCategoryName( itemExt.getSmallCategoryName() );
    }

    @Override
    public BillItemExt billItemMapToExt(BillUpdateItem updateItem) {
        if ( updateItem == null ) {
            return null;
        }

        // Copies the same 24 fields that updateBillItem writes: the customer number, three
        // category names and ext1 to ext20. Each of the two methods therefore undoes the other
        // over this set.
        BillItemExt billItemExt = new BillItemExt();

        billItemExt.setCustomerNo( updateItem.getCustomerNo() );
        billItemExt.setLargeCategoryName( updateItem.getLargeCategoryName() );
        billItemExt.setMedianCategoryName( updateItem.getMedianCategoryName() );
        billItemExt.setSmallCategoryName( updateItem.getSmallCategoryName() );
        billItemExt.setExt1( updateItem.getExt1() );
        billItemExt.setExt2( updateItem.getExt2() );
        billItemExt.setExt3( updateItem.getExt3() );
        billItemExt.setExt4( updateItem.getExt4() );
        billItemExt.setExt5( updateItem.getExt5() );
        billItemExt.setExt6( updateItem.getExt6() );
        billItemExt.setExt7( updateItem.getExt7() );
        billItemExt.setExt8( updateItem.getExt8() );
        billItemExt.setExt9( updateItem.getExt9() );
        billItemExt.setExt10( updateItem.getExt10() );
        billItemExt.setExt11( updateItem.getExt11() );
        billItemExt.setExt12( updateItem.getExt12() );
        billItemExt.setExt13( updateItem.getExt13() );
        billItemExt.setExt14( updateItem.getExt14() );
        billItemExt.setExt15( updateItem.getExt15() );
        billItemExt.setExt16( updateItem.getExt16() );
        billItemExt.setExt17( updateItem.getExt17() );
        billItemExt.setExt18( updateItem.getExt18() );
        billItemExt.setExt19( updateItem.getExt19() );
        billItemExt.setExt20( updateItem.getExt20() );

        return billItemExt;
    }
}
