/*
 * Converts sales bill line items between three shapes: the persistence entity for auto-created
 * bills, the BillItem view object, and the persistence entity for normal sales bills. Going from
 * auto entity to BillItem, each field is copied directly except a few. Freeze amounts become
 * strings, the extension map is copied into a plain HashMap, and timestamps are formatted through
 * DateUtils. parseBillItemExt then gets the last word. Going from BillItem back to entity reverses
 * each of those steps and ends with serializeBillItemExt. The list methods only loop over the
 * single-item methods. The class has no fields, so calls share no state and can be made in any
 * order.
 */
package com.calnelor.receipt.mapstruct;

import com.calnelor.receipt.repository.model.OrdAutoSalesbillItemEntity;
import com.calnelor.receipt.repository.model.OrdSalesbillItemEntity;
import com.calnelor.receipt.typehandler.BillExtendMap;
import com.calnelor.receipt.utils.DateUtils;
import com.calnelor.receipt.vo.BillItem;
import com.calnelor.receipt.vo.BillItemExt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean, so callers receive it by injection. Because the class holds no
 * fields, one instance can serve every caller without carrying anything from one call to the next.
 */
@Component
public class AutoBillItemMapperImpl implements AutoBillItemMapper {

    /**
     * Builds a new BillItem from one auto bill item entity. A null entity gives null rather than
     * an empty BillItem, so callers must check the result. Most properties are copied by plain
     * assignment, so reference values such as BigDecimal amounts are the same objects in both. The
     * exceptions are the freeze amounts, extendJson and the two timestamps, handled below.
     */
    @Override
    public BillItem itemEntityMapToBillItem(OrdAutoSalesbillItemEntity autoItemEntity) {
        if ( autoItemEntity == null ) {
            return null;
        }

        BillItem billItem = new BillItem();

        billItem.setOuterDiscountWithTax( autoItemEntity.getOuterDiscountWithTax() );
        billItem.setOuterDiscountWithoutTax( autoItemEntity.getOuterDiscountWithoutTax() );
        billItem.setOuterDiscountTax( autoItemEntity.getOuterDiscountTax() );
        billItem.setOuterPrepayAmountWithTax( autoItemEntity.getOuterPrepayAmountWithTax() );
        billItem.setOuterPrepayAmountWithoutTax( autoItemEntity.getOuterPrepayAmountWithoutTax() );
        billItem.setOuterPrepayAmountTax( autoItemEntity.getOuterPrepayAmountTax() );
        billItem.setSalesbillItemId( autoItemEntity.getSalesbillItemId() );
        billItem.setSalesbillItemNo( autoItemEntity.getSalesbillItemNo() );
        billItem.setSalesbillId( autoItemEntity.getSalesbillId() );
        billItem.setSalesbillNo( autoItemEntity.getSalesbillNo() );
        billItem.setBatchNo( autoItemEntity.getBatchNo() );
        billItem.setRuleId( autoItemEntity.getRuleId() );
        billItem.setBusinessBillType( autoItemEntity.getBusinessBillType() );
        billItem.setInvoiceType( autoItemEntity.getInvoiceType() );
        billItem.setItemCode( autoItemEntity.getItemCode() );
        billItem.setItemName( autoItemEntity.getItemName() );
        billItem.setSplitCode( autoItemEntity.getSplitCode() );
        billItem.setItemTypeCode( autoItemEntity.getItemTypeCode() );
        billItem.setItemShortName( autoItemEntity.getItemShortName() );
        billItem.setItemSpec( autoItemEntity.getItemSpec() );
        billItem.setUnitPriceWithTax( autoItemEntity.getUnitPriceWithTax() );
        billItem.setUnitPrice( autoItemEntity.getUnitPrice() );
        billItem.setInnerDiscountWithTax( autoItemEntity.getInnerDiscountWithTax() );
        billItem.setInnerDiscountWithoutTax( autoItemEntity.getInnerDiscountWithoutTax() );
        billItem.setInnerDiscountTax( autoItemEntity.getInnerDiscountTax() );
        billItem.setInnerPrepayAmountWithTax( autoItemEntity.getInnerPrepayAmountWithTax() );
        billItem.setInnerPrepayAmountWithoutTax( autoItemEntity.getInnerPrepayAmountWithoutTax() );
        billItem.setInnerPrepayAmountTax( autoItemEntity.getInnerPrepayAmountTax() );
        billItem.setQuantity( autoItemEntity.getQuantity() );
        billItem.setQuantityUnit( autoItemEntity.getQuantityUnit() );
        billItem.setAmountWithTax( autoItemEntity.getAmountWithTax() );
        billItem.setAmountWithoutTax( autoItemEntity.getAmountWithoutTax() );
        billItem.setTaxAmount( autoItemEntity.getTaxAmount() );
        billItem.setAlreadyAmountWithTax( autoItemEntity.getAlreadyAmountWithTax() );
        billItem.setAlreadyAmountWithoutTax( autoItemEntity.getAlreadyAmountWithoutTax() );
        billItem.setAlreadyTaxAmount( autoItemEntity.getAlreadyTaxAmount() );
        // Each freeze amount is null-checked because calling toString on null would throw. A null
        // amount leaves the BillItem field unset. BigDecimal.toString keeps the scale, so 12.50
        // becomes "12.50", and it can use exponent form: new BigDecimal("1E+3") prints as "1E+3".
        // The reverse method parses that back to an equal value.
        if ( autoItemEntity.getFreezeAmountWithTax() != null ) {
            billItem.setFreezeAmountWithTax( autoItemEntity.getFreezeAmountWithTax().toString() );
        }
        if ( autoItemEntity.getFreezeAmountWithoutTax() != null ) {
            billItem.setFreezeAmountWithoutTax( autoItemEntity.getFreezeAmountWithoutTax().toString() );
        }
        if ( autoItemEntity.getFreezeAmountTaxAmount() != null ) {
            billItem.setFreezeAmountTaxAmount( autoItemEntity.getFreezeAmountTaxAmount().toString() );
        }
        billItem.setTaxRate( autoItemEntity.getTaxRate() );
        billItem.setTaxPre( autoItemEntity.getTaxPre() );
        billItem.setTaxPreCon( autoItemEntity.getTaxPreCon() );
        billItem.setZeroTax( autoItemEntity.getZeroTax() );
        billItem.setDeductions( autoItemEntity.getDeductions() );
        billItem.setStatus( autoItemEntity.getStatus() );
        billItem.setModifyStatus( autoItemEntity.getModifyStatus() );
        billItem.setGoodsTaxNo( autoItemEntity.getGoodsTaxNo() );
        billItem.setTaxConvertCode( autoItemEntity.getTaxConvertCode() );
        billItem.setGoodsNoVer( autoItemEntity.getGoodsNoVer() );
        billItem.setCreateUser( autoItemEntity.getCreateUser() );
        billItem.setUpdateUser( autoItemEntity.getUpdateUser() );
        billItem.setOrigin( autoItemEntity.getOrigin() );
        billItem.setSysOrgId( autoItemEntity.getSysOrgId() );
        billItem.setSellerTenantId( autoItemEntity.getSellerTenantId() );
        billItem.setPurchaserTenantId( autoItemEntity.getPurchaserTenantId() );
        billItem.setRemark( autoItemEntity.getRemark() );

        // The entity's map is copied into a new HashMap, so putting or removing keys on the
        // BillItem side does not change the entity's map. The copy is shallow: nested values are
        // still shared objects. A null map leaves extendJson unset instead of creating an empty
        // one.
        BillExtendMap billExtendMap =  autoItemEntity.getExtendJson();
        if ( billExtendMap != null ) {
            billItem.setExtendJson( new HashMap<String,Object>( billExtendMap ) );
        }

        // The timestamp conversion is left entirely to DateUtils.format. The reverse method reads
        // these strings with DateUtils.parse, so the string form written here has to stay readable
        // by that parser for a round trip to keep the same times.
        billItem.setCreateTime( DateUtils.format(autoItemEntity.getCreateTime()) );
        billItem.setUpdateTime( DateUtils.format(autoItemEntity.getUpdateTime()) );

        // parseBillItemExt is inherited from AutoBillItemMapper and receives both objects. It runs
        // after every direct copy above, so any BillItem field it writes replaces the value copied
        // earlier. Moving this call higher would let the plain copies overwrite its work.
        parseBillItemExt(autoItemEntity, billItem);

        return billItem;
    }

    /**
     * Maps a list of auto entities element by element by calling itemEntityMapToBillItem. A null
     * list gives null, and an empty list gives an empty list. Order and size are kept, and a null
     * element becomes a null entry in the result. An exception thrown for one element ends the
     * whole call, with no partial list returned.
     */
    @Override
    public List<BillItem> itemEntitiesMapToBillItems(List<OrdAutoSalesbillItemEntity> autoItemEntities) {
        if ( autoItemEntities == null ) {
            return null;
        }

        // Pre-sizing to the input size only avoids regrowth. The list still starts empty and is
        // filled by add.
        List<BillItem> list = new ArrayList<BillItem>( autoItemEntities.size() );
        for ( OrdAutoSalesbillItemEntity ordAutoSalesbillItemEntity : autoItemEntities ) {
            list.add( itemEntityMapToBillItem( ordAutoSalesbillItemEntity ) );
        }

        return list;
    }

    /**
     * Builds a new auto bill item entity from a BillItem, the inverse of itemEntityMapToBillItem.
     * A null BillItem gives null. As in the forward direction, most fields are assigned as the
     * same references. The freeze amount strings are parsed, the extension map is wrapped, and the
     * timestamps are parsed by DateUtils.
     */
    @Override
    public OrdAutoSalesbillItemEntity itemsMapToItemEntity(BillItem billItem) {
        if ( billItem == null ) {
            return null;
        }

        OrdAutoSalesbillItemEntity ordAutoSalesbillItemEntity = new OrdAutoSalesbillItemEntity();

        ordAutoSalesbillItemEntity.setOuterDiscountWithTax( billItem.getOuterDiscountWithTax() );
        ordAutoSalesbillItemEntity.setOuterDiscountWithoutTax( billItem.getOuterDiscountWithoutTax() );
        ordAutoSalesbillItemEntity.setOuterDiscountTax( billItem.getOuterDiscountTax() );
        ordAutoSalesbillItemEntity.setOuterPrepayAmountWithTax( billItem.getOuterPrepayAmountWithTax() );
        ordAutoSalesbillItemEntity.setOuterPrepayAmountWithoutTax( billItem.getOuterPrepayAmountWithoutTax() );
        ordAutoSalesbillItemEntity.setOuterPrepayAmountTax( billItem.getOuterPrepayAmountTax() );
        ordAutoSalesbillItemEntity.setSalesbillItemId( billItem.getSalesbillItemId() );
        ordAutoSalesbillItemEntity.setSalesbillItemNo( billItem.getSalesbillItemNo() );
        ordAutoSalesbillItemEntity.setSalesbillId( billItem.getSalesbillId() );
        ordAutoSalesbillItemEntity.setSalesbillNo( billItem.getSalesbillNo() );
        ordAutoSalesbillItemEntity.setBatchNo( billItem.getBatchNo() );
        ordAutoSalesbillItemEntity.setRuleId( billItem.getRuleId() );
        ordAutoSalesbillItemEntity.setBusinessBillType( billItem.getBusinessBillType() );
        ordAutoSalesbillItemEntity.setInvoiceType( billItem.getInvoiceType() );
        ordAutoSalesbillItemEntity.setItemCode( billItem.getItemCode() );
        ordAutoSalesbillItemEntity.setItemName( billItem.getItemName() );
        ordAutoSalesbillItemEntity.setSplitCode( billItem.getSplitCode() );
        ordAutoSalesbillItemEntity.setItemTypeCode( billItem.getItemTypeCode() );
        ordAutoSalesbillItemEntity.setItemShortName( billItem.getItemShortName() );
        ordAutoSalesbillItemEntity.setItemSpec( billItem.getItemSpec() );
        ordAutoSalesbillItemEntity.setUnitPriceWithTax( billItem.getUnitPriceWithTax() );
        ordAutoSalesbillItemEntity.setUnitPrice( billItem.getUnitPrice() );
        ordAutoSalesbillItemEntity.setInnerDiscountWithTax( billItem.getInnerDiscountWithTax() );
        ordAutoSalesbillItemEntity.setInnerDiscountWithoutTax( billItem.getInnerDiscountWithoutTax() );
        ordAutoSalesbillItemEntity.setInnerDiscountTax( billItem.getInnerDiscountTax() );
        ordAutoSalesbillItemEntity.setInnerPrepayAmountWithTax( billItem.getInnerPrepayAmountWithTax() );
        ordAutoSalesbillItemEntity.setInnerPrepayAmountWithoutTax( billItem.getInnerPrepayAmountWithoutTax() );
        ordAutoSalesbillItemEntity.setInnerPrepayAmountTax( billItem.getInnerPrepayAmountTax() );
        ordAutoSalesbillItemEntity.setQuantity( billItem.getQuantity() );
        ordAutoSalesbillItemEntity.setQuantityUnit( billItem.getQuantityUnit() );
        ordAutoSalesbillItemEntity.setAmountWithTax( billItem.getAmountWithTax() );
        ordAutoSalesbillItemEntity.setAmountWithoutTax( billItem.getAmountWithoutTax() );
        ordAutoSalesbillItemEntity.setTaxAmount( billItem.getTaxAmount() );
        ordAutoSalesbillItemEntity.setAlreadyAmountWithTax( billItem.getAlreadyAmountWithTax() );
        ordAutoSalesbillItemEntity.setAlreadyAmountWithoutTax( billItem.getAlreadyAmountWithoutTax() );
        ordAutoSalesbillItemEntity.setAlreadyTaxAmount( billItem.getAlreadyTaxAmount() );
        // The freeze amounts go back through new BigDecimal(String), so "12.5" becomes 12.5 with
        // scale 1. A string that is not a decimal number, such as "abc", throws
        // NumberFormatException, and that exception leaves this method and any list mapping that
        // called it. A null string leaves the entity field unset.
        if ( billItem.getFreezeAmountWithTax() != null ) {
            ordAutoSalesbillItemEntity.setFreezeAmountWithTax( new BigDecimal(billItem.getFreezeAmountWithTax()) );
        }
        if ( billItem.getFreezeAmountWithoutTax() != null ) {
            ordAutoSalesbillItemEntity.setFreezeAmountWithoutTax( new BigDecimal(billItem.getFreezeAmountWithoutTax()) );
        }
        if ( billItem.getFreezeAmountTaxAmount() != null ) {
            ordAutoSalesbillItemEntity.setFreezeAmountTaxAmount( new BigDecimal(billItem.getFreezeAmountTaxAmount()) );
        }
        ordAutoSalesbillItemEntity.setTaxRate( billItem.getTaxRate() );
        ordAutoSalesbillItemEntity.setTaxPre( billItem.getTaxPre() );
        ordAutoSalesbillItemEntity.setTaxPreCon( billItem.getTaxPreCon() );
        ordAutoSalesbillItemEntity.setZeroTax( billItem.getZeroTax() );
        ordAutoSalesbillItemEntity.setDeductions( billItem.getDeductions() );
        ordAutoSalesbillItemEntity.setStatus( billItem.getStatus() );
        ordAutoSalesbillItemEntity.setModifyStatus( billItem.getModifyStatus() );
        ordAutoSalesbillItemEntity.setGoodsTaxNo( billItem.getGoodsTaxNo() );
        ordAutoSalesbillItemEntity.setTaxConvertCode( billItem.getTaxConvertCode() );
        ordAutoSalesbillItemEntity.setGoodsNoVer( billItem.getGoodsNoVer() );
        ordAutoSalesbillItemEntity.setCreateUser( billItem.getCreateUser() );
        ordAutoSalesbillItemEntity.setUpdateUser( billItem.getUpdateUser() );
        ordAutoSalesbillItemEntity.setOrigin( billItem.getOrigin() );
        ordAutoSalesbillItemEntity.setSysOrgId( billItem.getSysOrgId() );
        ordAutoSalesbillItemEntity.setSellerTenantId( billItem.getSellerTenantId() );
        ordAutoSalesbillItemEntity.setPurchaserTenantId( billItem.getPurchaserTenantId() );
        ordAutoSalesbillItemEntity.setRemark( billItem.getRemark() );

        // The view's plain Map is wrapped in a new BillExtendMap, the type the entity's extendJson
        // property takes. A null map is skipped and leaves the field unset.
        Map<String,Object> map = billItem.getExtendJson();
        if ( map != null ) {
            ordAutoSalesbillItemEntity.setExtendJson( new BillExtendMap( map ) );
        }

        // DateUtils.parse is the counterpart of the format call used going the other way. The
        // stored create and update times therefore depend on the BillItem strings being in a form
        // that parse accepts.
        ordAutoSalesbillItemEntity.setCreateTime( DateUtils.parse(billItem.getCreateTime()) );
        ordAutoSalesbillItemEntity.setUpdateTime( DateUtils.parse(billItem.getUpdateTime()) );

        // serializeBillItemExt comes from AutoBillItemMapper. It runs after every direct
        // assignment, so any entity field it writes replaces the value set above.
        serializeBillItemExt(billItem, ordAutoSalesbillItemEntity);

        return ordAutoSalesbillItemEntity;
    }

    /**
     * Maps a list of BillItems element by element by calling itemsMapToItemEntity. A null list
     * gives null, and an empty list gives an empty list. Order, size and null elements are kept. A
     * parse failure on any element's freeze amount throws out of the loop, so nothing is returned
     * for the elements already mapped.
     */
    @Override
    public List<OrdAutoSalesbillItemEntity> itemsMapToItemEntities(List<BillItem> billItems) {
        if ( billItems == null ) {
            return null;
        }

        List<OrdAutoSalesbillItemEntity> list = new ArrayList<OrdAutoSalesbillItemEntity>( billItems.size() );
        for ( BillItem billItem : billItems ) {
            list.add( itemsMapToItemEntity( billItem ) );
        }

        return list;
    }

    /**
     * Turns auto bill item entities into normal sales bill item entities, one per element, by
     * calling ordAutoSalesbillItemEntityToOrdSalesbillItemEntity. A null list gives null, and
     * order and null elements are kept. Because this path never goes through BillItem, it uses
     * none of the string, DateUtils or ext steps of the other methods.
     */
    @Override
    public List<OrdSalesbillItemEntity> autoToNormalBillItems(List<OrdAutoSalesbillItemEntity> itemEntities) {
        if ( itemEntities == null ) {
            return null;
        }

        List<OrdSalesbillItemEntity> list = new ArrayList<OrdSalesbillItemEntity>( itemEntities.size() );
        for ( OrdAutoSalesbillItemEntity ordAutoSalesbillItemEntity : itemEntities ) {
            list.add( ordAutoSalesbillItemEntityToOrdSalesbillItemEntity( ordAutoSalesbillItemEntity ) );
        }

        return list;
    }

    @Override
    public void updateBillItem(BillItemExt itemExt, BillItem billItem) {
        if ( itemExt == null ) {
            return;
        }
    }

    @Override
    public BillItemExt billItemMapToExt(BillItem billItem) {
        if ( billItem == null ) {
            return null;
        }

        BillItemExt billItemExt = new BillItemExt();

        return billItemExt;
    }

    /**
     * Copies one auto entity into a new normal entity, entity to entity. The freeze amounts stay
     * BigDecimal and the create and update times are assigned as they are, with no format or parse
     * step, so no conversion here can throw. A null input gives null.
     */
    protected OrdSalesbillItemEntity ordAutoSalesbillItemEntityToOrdSalesbillItemEntity(OrdAutoSalesbillItemEntity ordAutoSalesbillItemEntity) {
        if ( ordAutoSalesbillItemEntity == null ) {
            return null;
        }

        OrdSalesbillItemEntity ordSalesbillItemEntity = new OrdSalesbillItemEntity();

        ordSalesbillItemEntity.setSalesbillItemId( ordAutoSalesbillItemEntity.getSalesbillItemId() );
        ordSalesbillItemEntity.setSalesbillItemNo( ordAutoSalesbillItemEntity.getSalesbillItemNo() );
        ordSalesbillItemEntity.setSalesbillId( ordAutoSalesbillItemEntity.getSalesbillId() );
        ordSalesbillItemEntity.setSalesbillNo( ordAutoSalesbillItemEntity.getSalesbillNo() );
        ordSalesbillItemEntity.setBatchNo( ordAutoSalesbillItemEntity.getBatchNo() );
        ordSalesbillItemEntity.setRuleId( ordAutoSalesbillItemEntity.getRuleId() );
        ordSalesbillItemEntity.setBusinessBillType( ordAutoSalesbillItemEntity.getBusinessBillType() );
        ordSalesbillItemEntity.setInvoiceType( ordAutoSalesbillItemEntity.getInvoiceType() );
        ordSalesbillItemEntity.setItemCode( ordAutoSalesbillItemEntity.getItemCode() );
        ordSalesbillItemEntity.setItemName( ordAutoSalesbillItemEntity.getItemName() );
        ordSalesbillItemEntity.setSplitCode( ordAutoSalesbillItemEntity.getSplitCode() );
        ordSalesbillItemEntity.setItemTypeCode( ordAutoSalesbillItemEntity.getItemTypeCode() );
        ordSalesbillItemEntity.setItemShortName( ordAutoSalesbillItemEntity.getItemShortName() );
        ordSalesbillItemEntity.setItemSpec( ordAutoSalesbillItemEntity.getItemSpec() );
        ordSalesbillItemEntity.setUnitPriceWithTax( ordAutoSalesbillItemEntity.getUnitPriceWithTax() );
        ordSalesbillItemEntity.setUnitPrice( ordAutoSalesbillItemEntity.getUnitPrice() );
        ordSalesbillItemEntity.setOuterDiscountWithTax( ordAutoSalesbillItemEntity.getOuterDiscountWithTax() );
        ordSalesbillItemEntity.setOuterDiscountWithoutTax( ordAutoSalesbillItemEntity.getOuterDiscountWithoutTax() );
        ordSalesbillItemEntity.setOuterDiscountTax( ordAutoSalesbillItemEntity.getOuterDiscountTax() );
        ordSalesbillItemEntity.setInnerDiscountWithTax( ordAutoSalesbillItemEntity.getInnerDiscountWithTax() );
        ordSalesbillItemEntity.setInnerDiscountWithoutTax( ordAutoSalesbillItemEntity.getInnerDiscountWithoutTax() );
        ordSalesbillItemEntity.setInnerDiscountTax( ordAutoSalesbillItemEntity.getInnerDiscountTax() );
        ordSalesbillItemEntity.setOuterPrepayAmountWithTax( ordAutoSalesbillItemEntity.getOuterPrepayAmountWithTax() );
        ordSalesbillItemEntity.setOuterPrepayAmountWithoutTax( ordAutoSalesbillItemEntity.getOuterPrepayAmountWithoutTax() );
        ordSalesbillItemEntity.setOuterPrepayAmountTax( ordAutoSalesbillItemEntity.getOuterPrepayAmountTax() );
        ordSalesbillItemEntity.setInnerPrepayAmountWithTax( ordAutoSalesbillItemEntity.getInnerPrepayAmountWithTax() );
        ordSalesbillItemEntity.setInnerPrepayAmountWithoutTax( ordAutoSalesbillItemEntity.getInnerPrepayAmountWithoutTax() );
        ordSalesbillItemEntity.setInnerPrepayAmountTax( ordAutoSalesbillItemEntity.getInnerPrepayAmountTax() );
        ordSalesbillItemEntity.setQuantity( ordAutoSalesbillItemEntity.getQuantity() );
        ordSalesbillItemEntity.setQuantityUnit( ordAutoSalesbillItemEntity.getQuantityUnit() );
        ordSalesbillItemEntity.setAmountWithTax( ordAutoSalesbillItemEntity.getAmountWithTax() );
        ordSalesbillItemEntity.setAmountWithoutTax( ordAutoSalesbillItemEntity.getAmountWithoutTax() );
        ordSalesbillItemEntity.setTaxAmount( ordAutoSalesbillItemEntity.getTaxAmount() );
        ordSalesbillItemEntity.setAlreadyAmountWithTax( ordAutoSalesbillItemEntity.getAlreadyAmountWithTax() );
        ordSalesbillItemEntity.setAlreadyAmountWithoutTax( ordAutoSalesbillItemEntity.getAlreadyAmountWithoutTax() );
        ordSalesbillItemEntity.setAlreadyTaxAmount( ordAutoSalesbillItemEntity.getAlreadyTaxAmount() );
        // The freeze amounts are assigned directly. This is unlike the BillItem mappings, which
        // change them to strings, so no null check is needed and a null amount simply stays null.
        ordSalesbillItemEntity.setFreezeAmountWithTax( ordAutoSalesbillItemEntity.getFreezeAmountWithTax() );
        ordSalesbillItemEntity.setFreezeAmountWithoutTax( ordAutoSalesbillItemEntity.getFreezeAmountWithoutTax() );
        ordSalesbillItemEntity.setFreezeAmountTaxAmount( ordAutoSalesbillItemEntity.getFreezeAmountTaxAmount() );
        ordSalesbillItemEntity.setTaxRate( ordAutoSalesbillItemEntity.getTaxRate() );
        ordSalesbillItemEntity.setTaxPre( ordAutoSalesbillItemEntity.getTaxPre() );
        ordSalesbillItemEntity.setTaxPreCon( ordAutoSalesbillItemEntity.getTaxPreCon() );
        ordSalesbillItemEntity.setZeroTax( ordAutoSalesbillItemEntity.getZeroTax() );
        ordSalesbillItemEntity.setDeductions( ordAutoSalesbillItemEntity.getDeductions() );
        ordSalesbillItemEntity.setStatus( ordAutoSalesbillItemEntity.getStatus() );
        ordSalesbillItemEntity.setModifyStatus( ordAutoSalesbillItemEntity.getModifyStatus() );
        ordSalesbillItemEntity.setGoodsTaxNo( ordAutoSalesbillItemEntity.getGoodsTaxNo() );
        ordSalesbillItemEntity.setTaxConvertCode( ordAutoSalesbillItemEntity.getTaxConvertCode() );
        ordSalesbillItemEntity.setGoodsNoVer( ordAutoSalesbillItemEntity.getGoodsNoVer() );
        // The create and update times are copied as they are, with no DateUtils formatting. The
        // normal entity keeps exactly the auto entity's values.
        ordSalesbillItemEntity.setCreateTime( ordAutoSalesbillItemEntity.getCreateTime() );
        ordSalesbillItemEntity.setCreateUser( ordAutoSalesbillItemEntity.getCreateUser() );
        ordSalesbillItemEntity.setUpdateTime( ordAutoSalesbillItemEntity.getUpdateTime() );
        ordSalesbillItemEntity.setUpdateUser( ordAutoSalesbillItemEntity.getUpdateUser() );
        ordSalesbillItemEntity.setOrigin( ordAutoSalesbillItemEntity.getOrigin() );
        ordSalesbillItemEntity.setSysOrgId( ordAutoSalesbillItemEntity.getSysOrgId() );
        ordSalesbillItemEntity.setSellerTenantId( ordAutoSalesbillItemEntity.getSellerTenantId() );
        ordSalesbillItemEntity.setPurchaserTenantId( ordAutoSalesbillItemEntity.getPurchaserTenantId() );
        ordSalesbillItemEntity.setRemark( ordAutoSalesbillItemEntity.getRemark() );

        // The normal entity gets its own BillExtendMap instance built from the auto entity's map,
        // rather than holding the same object. A null map leaves extendJson unset.
        BillExtendMap billExtendMap =  ordAutoSalesbillItemEntity.getExtendJson();
        if ( billExtendMap != null ) {
            ordSalesbillItemEntity.setExtendJson( new BillExtendMap( billExtendMap ) );
        }

        // specialItemType is carried across here. None of the direct copies in
        // itemEntityMapToBillItem or itemsMapToItemEntity set it, so this entity-to-entity path is
        // the one shown here that moves it from an auto item to a normal item.
        ordSalesbillItemEntity.setSpecialItemType( ordAutoSalesbillItemEntity.getSpecialItemType() );

        return ordSalesbillItemEntity;
    }
}
