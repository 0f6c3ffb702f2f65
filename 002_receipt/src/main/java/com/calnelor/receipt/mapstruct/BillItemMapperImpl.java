/*
 * Converts sales-bill line items between three forms: the stored entity, the BillItem view object,
 * and the auto-sales-bill entity. Every field is copied by an explicit setter. The two BillItem
 * mappings run in opposite directions: freeze amounts change between BigDecimal and String,
 * timestamps go through DateUtils.format and DateUtils.parse, and extendJson changes between a
 * BillExtendMap and a plain Map. The entity-to-entity copies keep every type as it is. Each list
 * method hands each element to its single-item partner, so null handling and conversions are
 * written once, and the class keeps no fields between calls.
 */
package com.calnelor.receipt.mapstruct;

import com.calnelor.receipt.repository.model.OrdAutoSalesbillItemEntity;
import com.calnelor.receipt.repository.model.OrdSalesbillItemEntity;
import com.calnelor.receipt.typehandler.BillExtendMap;
import com.calnelor.receipt.utils.DateUtils;
import com.calnelor.receipt.vo.BillItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean so callers can obtain it through the BillItemMapper interface. The
 * class declares no fields, so one call cannot affect the result of another.
 */
@Component
public class BillItemMapperImpl implements BillItemMapper {

    /**
     * Builds a BillItem from a stored line item. Most fields are assigned by reference; only the
     * freeze amounts, extendJson and the two timestamps change form.
     */
    @Override
    public BillItem itemEntityMapToBillItem(OrdSalesbillItemEntity itemEntity) {
        // A null entity yields null, not an empty BillItem, so callers of this method and of the
        // list version must check for null.
        if (itemEntity == null) {
            return null;
        }

        BillItem billItem = new BillItem();

        billItem.setOuterDiscountWithTax(itemEntity.getOuterDiscountWithTax());
        billItem.setOuterDiscountWithoutTax(itemEntity.getOuterDiscountWithoutTax());
        billItem.setOuterDiscountTax(itemEntity.getOuterDiscountTax());
        billItem.setOuterPrepayAmountWithTax(itemEntity.getOuterPrepayAmountWithTax());
        billItem.setOuterPrepayAmountWithoutTax(itemEntity.getOuterPrepayAmountWithoutTax());
        billItem.setOuterPrepayAmountTax(itemEntity.getOuterPrepayAmountTax());
        billItem.setSalesbillItemId(itemEntity.getSalesbillItemId());
        billItem.setSalesbillItemNo(itemEntity.getSalesbillItemNo());
        billItem.setSalesbillId(itemEntity.getSalesbillId());
        billItem.setSalesbillNo(itemEntity.getSalesbillNo());
        billItem.setBatchNo(itemEntity.getBatchNo());
        billItem.setRuleId(itemEntity.getRuleId());
        billItem.setBusinessBillType(itemEntity.getBusinessBillType());
        billItem.setInvoiceType(itemEntity.getInvoiceType());
        billItem.setItemCode(itemEntity.getItemCode());
        billItem.setItemName(itemEntity.getItemName());
        billItem.setSplitCode(itemEntity.getSplitCode());
        billItem.setItemTypeCode(itemEntity.getItemTypeCode());
        billItem.setItemShortName(itemEntity.getItemShortName());
        billItem.setItemSpec(itemEntity.getItemSpec());
        billItem.setUnitPriceWithTax(itemEntity.getUnitPriceWithTax());
        billItem.setUnitPrice(itemEntity.getUnitPrice());
        billItem.setInnerDiscountWithTax(itemEntity.getInnerDiscountWithTax());
        billItem.setInnerDiscountWithoutTax(itemEntity.getInnerDiscountWithoutTax());
        billItem.setInnerDiscountTax(itemEntity.getInnerDiscountTax());
        billItem.setInnerPrepayAmountWithTax(itemEntity.getInnerPrepayAmountWithTax());
        billItem.setInnerPrepayAmountWithoutTax(itemEntity.getInnerPrepayAmountWithoutTax());
        billItem.setInnerPrepayAmountTax(itemEntity.getInnerPrepayAmountTax());
        billItem.setQuantity(itemEntity.getQuantity());
        billItem.setQuantityUnit(itemEntity.getQuantityUnit());
        // Amounts, tax and the already-prefixed triple are passed through untouched, with no
        // rounding or recomputation. If amountWithTax equalled amountWithoutTax plus taxAmount
        // before mapping, it still does afterwards, and if it did not, nothing here corrects it.
        billItem.setAmountWithTax(itemEntity.getAmountWithTax());
        billItem.setAmountWithoutTax(itemEntity.getAmountWithoutTax());
        billItem.setTaxAmount(itemEntity.getTaxAmount());
        billItem.setAlreadyAmountWithTax(itemEntity.getAlreadyAmountWithTax());
        billItem.setAlreadyAmountWithoutTax(itemEntity.getAlreadyAmountWithoutTax());
        billItem.setAlreadyTaxAmount(itemEntity.getAlreadyTaxAmount());
        // BigDecimal.toString keeps the scale, so 12.50 becomes "12.50", not "12.5". Some values
        // come out in exponent form: unscaled 1 with scale -3 prints as "1E+3". new
        // BigDecimal(String) in itemsMapToItemEntity reads that form back to the same value and
        // scale. When the entity value is null, the setter is skipped and the BillItem keeps its
        // own default.
        if (itemEntity.getFreezeAmountWithTax() != null) {
            billItem.setFreezeAmountWithTax(itemEntity.getFreezeAmountWithTax().toString());
        }
        if (itemEntity.getFreezeAmountWithoutTax() != null) {
            billItem.setFreezeAmountWithoutTax(itemEntity.getFreezeAmountWithoutTax().toString());
        }
        if (itemEntity.getFreezeAmountTaxAmount() != null) {
            billItem.setFreezeAmountTaxAmount(itemEntity.getFreezeAmountTaxAmount().toString());
        }
        billItem.setTaxRate(itemEntity.getTaxRate());
        billItem.setTaxPre(itemEntity.getTaxPre());
        billItem.setTaxPreCon(itemEntity.getTaxPreCon());
        billItem.setZeroTax(itemEntity.getZeroTax());
        billItem.setDeductions(itemEntity.getDeductions());
        billItem.setStatus(itemEntity.getStatus());
        billItem.setModifyStatus(itemEntity.getModifyStatus());
        billItem.setGoodsTaxNo(itemEntity.getGoodsTaxNo());
        billItem.setTaxConvertCode(itemEntity.getTaxConvertCode());
        billItem.setGoodsNoVer(itemEntity.getGoodsNoVer());
        billItem.setCreateUser(itemEntity.getCreateUser());
        billItem.setUpdateUser(itemEntity.getUpdateUser());
        billItem.setOrigin(itemEntity.getOrigin());
        billItem.setSysOrgId(itemEntity.getSysOrgId());
        billItem.setSellerTenantId(itemEntity.getSellerTenantId());
        billItem.setPurchaserTenantId(itemEntity.getPurchaserTenantId());
        billItem.setRemark(itemEntity.getRemark());
        billItem.setSpecialItemType(itemEntity.getSpecialItemType());
        // extendJson is copied into a new HashMap, so adding or removing keys on the BillItem
        // leaves the entity's map unchanged. The value objects themselves are still shared, and a
        // HashMap guarantees no key order.
        BillExtendMap billExtendMap = itemEntity.getExtendJson();
        if (billExtendMap != null) {
            billItem.setExtendJson(new HashMap<>(billExtendMap));
        }
        // The times become text through DateUtils.format, and itemsMapToItemEntity reads them back
        // with DateUtils.parse. The two must agree for a round trip to return an equal time, and
        // any precision the text form drops is lost on the way back.
        billItem.setCreateTime(DateUtils.format(itemEntity.getCreateTime()));
        billItem.setUpdateTime(DateUtils.format(itemEntity.getUpdateTime()));

        return billItem;
    }

    /**
     * Maps a list of stored items to BillItems by calling itemEntityMapToBillItem for each element
     * in turn.
     */
    @Override
    public List<BillItem> itemEntitiesMapToBillItems(List<OrdSalesbillItemEntity> itemEntities) {
        // A null list gives null, while an empty list gives a new empty list.
        if (itemEntities == null) {
            return null;
        }

        // The list is sized to the input length, and the output keeps the input order one-to-one.
        // A null element becomes a null element, because the single-item method returns null for
        // it.
        List<BillItem> list = new ArrayList<BillItem>(itemEntities.size());
        for (OrdSalesbillItemEntity ordSalesbillItemEntity : itemEntities) {
            list.add(itemEntityMapToBillItem(ordSalesbillItemEntity));
        }

        return list;
    }

    /**
     * Builds a stored line item from a BillItem, mirroring itemEntityMapToBillItem. Fields not
     * assigned here keep their default on the new entity.
     */
    @Override
    public OrdSalesbillItemEntity itemsMapToItemEntity(BillItem billItem) {
        // Null in gives null out, the same rule as the forward mapping.
        if (billItem == null) {
            return null;
        }

        OrdSalesbillItemEntity ordSalesbillItemEntity = new OrdSalesbillItemEntity();

        ordSalesbillItemEntity.setOuterDiscountWithTax(billItem.getOuterDiscountWithTax());
        ordSalesbillItemEntity.setOuterDiscountWithoutTax(billItem.getOuterDiscountWithoutTax());
        ordSalesbillItemEntity.setOuterDiscountTax(billItem.getOuterDiscountTax());
        ordSalesbillItemEntity.setOuterPrepayAmountWithTax(billItem.getOuterPrepayAmountWithTax());
        ordSalesbillItemEntity.setOuterPrepayAmountWithoutTax(billItem.getOuterPrepayAmountWithoutTax());
        ordSalesbillItemEntity.setOuterPrepayAmountTax(billItem.getOuterPrepayAmountTax());
        ordSalesbillItemEntity.setSalesbillItemId(billItem.getSalesbillItemId());
        ordSalesbillItemEntity.setSalesbillItemNo(billItem.getSalesbillItemNo());
        ordSalesbillItemEntity.setSalesbillId(billItem.getSalesbillId());
        ordSalesbillItemEntity.setSalesbillNo(billItem.getSalesbillNo());
        ordSalesbillItemEntity.setBatchNo(billItem.getBatchNo());
        ordSalesbillItemEntity.setRuleId(billItem.getRuleId());
        ordSalesbillItemEntity.setBusinessBillType(billItem.getBusinessBillType());
        ordSalesbillItemEntity.setInvoiceType(billItem.getInvoiceType());
        ordSalesbillItemEntity.setItemCode(billItem.getItemCode());
        ordSalesbillItemEntity.setItemName(billItem.getItemName());
        ordSalesbillItemEntity.setSplitCode(billItem.getSplitCode());
        ordSalesbillItemEntity.setItemTypeCode(billItem.getItemTypeCode());
        ordSalesbillItemEntity.setItemShortName(billItem.getItemShortName());
        ordSalesbillItemEntity.setItemSpec(billItem.getItemSpec());
        ordSalesbillItemEntity.setUnitPriceWithTax(billItem.getUnitPriceWithTax());
        ordSalesbillItemEntity.setUnitPrice(billItem.getUnitPrice());
        ordSalesbillItemEntity.setInnerDiscountWithTax(billItem.getInnerDiscountWithTax());
        ordSalesbillItemEntity.setInnerDiscountWithoutTax(billItem.getInnerDiscountWithoutTax());
        ordSalesbillItemEntity.setInnerDiscountTax(billItem.getInnerDiscountTax());
        ordSalesbillItemEntity.setInnerPrepayAmountWithTax(billItem.getInnerPrepayAmountWithTax());
        ordSalesbillItemEntity.setInnerPrepayAmountWithoutTax(billItem.getInnerPrepayAmountWithoutTax());
        ordSalesbillItemEntity.setInnerPrepayAmountTax(billItem.getInnerPrepayAmountTax());
        ordSalesbillItemEntity.setQuantity(billItem.getQuantity());
        ordSalesbillItemEntity.setQuantityUnit(billItem.getQuantityUnit());
        ordSalesbillItemEntity.setAmountWithTax(billItem.getAmountWithTax());
        // As in the forward direction, amounts and tax fields are assigned without any arithmetic,
        // so the entity stores exactly what the BillItem carried.
        ordSalesbillItemEntity.setAmountWithoutTax(billItem.getAmountWithoutTax());
        ordSalesbillItemEntity.setTaxAmount(billItem.getTaxAmount());
        ordSalesbillItemEntity.setAlreadyAmountWithTax(billItem.getAlreadyAmountWithTax());
        ordSalesbillItemEntity.setAlreadyAmountWithoutTax(billItem.getAlreadyAmountWithoutTax());
        ordSalesbillItemEntity.setAlreadyTaxAmount(billItem.getAlreadyTaxAmount());
        // Each freeze string is parsed with new BigDecimal(String), so "12.50" gives 12.50 with
        // scale 2. Text that is not a plain or exponent-form number, such as "1,000" or a value
        // with surrounding spaces, throws NumberFormatException and ends the whole mapping. A null
        // string skips the setter.
        if (billItem.getFreezeAmountWithTax() != null) {
            ordSalesbillItemEntity.setFreezeAmountWithTax(new BigDecimal(billItem.getFreezeAmountWithTax()));
        }
        if (billItem.getFreezeAmountWithoutTax() != null) {
            ordSalesbillItemEntity.setFreezeAmountWithoutTax(new BigDecimal(billItem.getFreezeAmountWithoutTax()));
        }
        if (billItem.getFreezeAmountTaxAmount() != null) {
            ordSalesbillItemEntity.setFreezeAmountTaxAmount(new BigDecimal(billItem.getFreezeAmountTaxAmount()));
        }
        ordSalesbillItemEntity.setTaxRate(billItem.getTaxRate());
        ordSalesbillItemEntity.setTaxPre(billItem.getTaxPre());
        ordSalesbillItemEntity.setTaxPreCon(billItem.getTaxPreCon());
        ordSalesbillItemEntity.setZeroTax(billItem.getZeroTax());
        ordSalesbillItemEntity.setDeductions(billItem.getDeductions());
        ordSalesbillItemEntity.setStatus(billItem.getStatus());
        ordSalesbillItemEntity.setModifyStatus(billItem.getModifyStatus());
        ordSalesbillItemEntity.setGoodsTaxNo(billItem.getGoodsTaxNo());
        ordSalesbillItemEntity.setTaxConvertCode(billItem.getTaxConvertCode());
        ordSalesbillItemEntity.setGoodsNoVer(billItem.getGoodsNoVer());
        ordSalesbillItemEntity.setCreateUser(billItem.getCreateUser());
        ordSalesbillItemEntity.setUpdateUser(billItem.getUpdateUser());
        ordSalesbillItemEntity.setOrigin(billItem.getOrigin());
        ordSalesbillItemEntity.setSysOrgId(billItem.getSysOrgId());
        ordSalesbillItemEntity.setSellerTenantId(billItem.getSellerTenantId());
        ordSalesbillItemEntity.setPurchaserTenantId(billItem.getPurchaserTenantId());
        ordSalesbillItemEntity.setRemark(billItem.getRemark());
        ordSalesbillItemEntity.setSpecialItemType(billItem.getSpecialItemType());
        // The entity's getter returns a BillExtendMap, so the plain map from the BillItem is
        // wrapped in a new BillExtendMap instance rather than stored as is.
        Map<String, Object> map = billItem.getExtendJson();
        if (map != null) {
            ordSalesbillItemEntity.setExtendJson(new BillExtendMap(map));
        }
        // Time strings go back through DateUtils.parse, so any value set on a BillItem from
        // elsewhere has to be in the form that DateUtils.format produces for this pair to line up.
        ordSalesbillItemEntity.setCreateTime(DateUtils.parse(billItem.getCreateTime()));
        ordSalesbillItemEntity.setUpdateTime(DateUtils.parse(billItem.getUpdateTime()));

        return ordSalesbillItemEntity;
    }

    /**
     * Maps a list of BillItems to stored items by calling itemsMapToItemEntity for each element.
     */
    @Override
    public List<OrdSalesbillItemEntity> itemsMapToItemEntities(List<BillItem> billItems) {
        // A null list gives null, while an empty list gives a new empty list.
        if (billItems == null) {
            return null;
        }

        // The elements are mapped in input order. If any element's freeze string fails to parse,
        // the exception leaves this method before the list is returned, so the caller never
        // receives a partly built list.
        List<OrdSalesbillItemEntity> list = new ArrayList<OrdSalesbillItemEntity>(billItems.size());
        for (BillItem billItem : billItems) {
            list.add(itemsMapToItemEntity(billItem));
        }

        return list;
    }

    /**
     * Copy of an entity that also carries specialItemType, like the BillItem mappings. Ids and
     * numbers are copied as they are, so the copy keeps the same salesbillItemId and salesbillNo
     * as the source. Field values are shared references except extendJson.
     */
    @Override
    public OrdSalesbillItemEntity clone(OrdSalesbillItemEntity old) {
        // A null source gives null.
        if (old == null) {
            return null;
        }

        // Unlike the BillItem mappings, this copy keeps every type unchanged: freeze amounts stay
        // BigDecimal, and times skip DateUtils, so no value passes through a text form.
        OrdSalesbillItemEntity ordSalesbillItemEntity = new OrdSalesbillItemEntity();

        ordSalesbillItemEntity.setSalesbillItemId(old.getSalesbillItemId());
        ordSalesbillItemEntity.setSalesbillItemNo(old.getSalesbillItemNo());
        ordSalesbillItemEntity.setSalesbillId(old.getSalesbillId());
        ordSalesbillItemEntity.setSalesbillNo(old.getSalesbillNo());
        ordSalesbillItemEntity.setBatchNo(old.getBatchNo());
        ordSalesbillItemEntity.setRuleId(old.getRuleId());
        ordSalesbillItemEntity.setBusinessBillType(old.getBusinessBillType());
        ordSalesbillItemEntity.setInvoiceType(old.getInvoiceType());
        ordSalesbillItemEntity.setItemCode(old.getItemCode());
        ordSalesbillItemEntity.setItemName(old.getItemName());
        ordSalesbillItemEntity.setSplitCode(old.getSplitCode());
        ordSalesbillItemEntity.setItemTypeCode(old.getItemTypeCode());
        ordSalesbillItemEntity.setItemShortName(old.getItemShortName());
        ordSalesbillItemEntity.setItemSpec(old.getItemSpec());
        ordSalesbillItemEntity.setUnitPriceWithTax(old.getUnitPriceWithTax());
        ordSalesbillItemEntity.setUnitPrice(old.getUnitPrice());
        ordSalesbillItemEntity.setOuterDiscountWithTax(old.getOuterDiscountWithTax());
        ordSalesbillItemEntity.setOuterDiscountWithoutTax(old.getOuterDiscountWithoutTax());
        ordSalesbillItemEntity.setOuterDiscountTax(old.getOuterDiscountTax());
        ordSalesbillItemEntity.setInnerDiscountWithTax(old.getInnerDiscountWithTax());
        ordSalesbillItemEntity.setInnerDiscountWithoutTax(old.getInnerDiscountWithoutTax());
        ordSalesbillItemEntity.setInnerDiscountTax(old.getInnerDiscountTax());
        ordSalesbillItemEntity.setOuterPrepayAmountWithTax(old.getOuterPrepayAmountWithTax());
        ordSalesbillItemEntity.setOuterPrepayAmountWithoutTax(old.getOuterPrepayAmountWithoutTax());
        ordSalesbillItemEntity.setOuterPrepayAmountTax(old.getOuterPrepayAmountTax());
        ordSalesbillItemEntity.setInnerPrepayAmountWithTax(old.getInnerPrepayAmountWithTax());
        ordSalesbillItemEntity.setInnerPrepayAmountWithoutTax(old.getInnerPrepayAmountWithoutTax());
        ordSalesbillItemEntity.setInnerPrepayAmountTax(old.getInnerPrepayAmountTax());
        ordSalesbillItemEntity.setQuantity(old.getQuantity());
        ordSalesbillItemEntity.setQuantityUnit(old.getQuantityUnit());
        ordSalesbillItemEntity.setAmountWithTax(old.getAmountWithTax());
        ordSalesbillItemEntity.setAmountWithoutTax(old.getAmountWithoutTax());
        ordSalesbillItemEntity.setTaxAmount(old.getTaxAmount());
        ordSalesbillItemEntity.setAlreadyAmountWithTax(old.getAlreadyAmountWithTax());
        ordSalesbillItemEntity.setAlreadyAmountWithoutTax(old.getAlreadyAmountWithoutTax());
        ordSalesbillItemEntity.setAlreadyTaxAmount(old.getAlreadyTaxAmount());
        // The freeze amounts are handed over as the same BigDecimal objects. BigDecimal is
        // immutable, so the copy and the source cannot change each other through these fields.
        ordSalesbillItemEntity.setFreezeAmountWithTax(old.getFreezeAmountWithTax());
        ordSalesbillItemEntity.setFreezeAmountWithoutTax(old.getFreezeAmountWithoutTax());
        ordSalesbillItemEntity.setFreezeAmountTaxAmount(old.getFreezeAmountTaxAmount());
        ordSalesbillItemEntity.setTaxRate(old.getTaxRate());
        ordSalesbillItemEntity.setTaxPre(old.getTaxPre());
        ordSalesbillItemEntity.setTaxPreCon(old.getTaxPreCon());
        ordSalesbillItemEntity.setZeroTax(old.getZeroTax());
        ordSalesbillItemEntity.setDeductions(old.getDeductions());
        ordSalesbillItemEntity.setStatus(old.getStatus());
        ordSalesbillItemEntity.setModifyStatus(old.getModifyStatus());
        ordSalesbillItemEntity.setGoodsTaxNo(old.getGoodsTaxNo());
        ordSalesbillItemEntity.setTaxConvertCode(old.getTaxConvertCode());
        ordSalesbillItemEntity.setGoodsNoVer(old.getGoodsNoVer());
        // createTime and updateTime are passed as the same objects, so the copy has exactly the
        // source's times. If those objects are mutable dates, changing one in place shows in both
        // entities.
        ordSalesbillItemEntity.setCreateTime(old.getCreateTime());
        ordSalesbillItemEntity.setCreateUser(old.getCreateUser());
        ordSalesbillItemEntity.setUpdateTime(old.getUpdateTime());
        ordSalesbillItemEntity.setUpdateUser(old.getUpdateUser());
        ordSalesbillItemEntity.setOrigin(old.getOrigin());
        ordSalesbillItemEntity.setSysOrgId(old.getSysOrgId());
        ordSalesbillItemEntity.setSellerTenantId(old.getSellerTenantId());
        ordSalesbillItemEntity.setPurchaserTenantId(old.getPurchaserTenantId());
        ordSalesbillItemEntity.setRemark(old.getRemark());
        // The copy gets its own BillExtendMap instance instead of the source's object. When the
        // source has none, the setter is skipped and the copy keeps its default.
        BillExtendMap billExtendMap = old.getExtendJson();
        if (billExtendMap != null) {
            ordSalesbillItemEntity.setExtendJson(new BillExtendMap(billExtendMap));
        }
        // Any field added to the entity has to be added by hand here, in toAutoSalesBillItem, and
        // in both BillItem mappings. Otherwise it silently drops out of those copies.
        ordSalesbillItemEntity.setSpecialItemType(old.getSpecialItemType());

        return ordSalesbillItemEntity;
    }

    /**
     * Builds the auto-sales-bill form of a line item with the same field list and order as clone,
     * so the two methods need to change together.
     */
    @Override
    public OrdAutoSalesbillItemEntity toAutoSalesBillItem(OrdSalesbillItemEntity entity) {
        // A null entity gives null.
        if (entity == null) {
            return null;
        }

        OrdAutoSalesbillItemEntity ordAutoSalesbillItemEntity = new OrdAutoSalesbillItemEntity();

        // The ids and numbers are carried over unchanged, so the auto item keeps the same
        // salesbillItemId and salesbillId as its source.
        ordAutoSalesbillItemEntity.setSalesbillItemId(entity.getSalesbillItemId());
        ordAutoSalesbillItemEntity.setSalesbillItemNo(entity.getSalesbillItemNo());
        ordAutoSalesbillItemEntity.setSalesbillId(entity.getSalesbillId());
        ordAutoSalesbillItemEntity.setSalesbillNo(entity.getSalesbillNo());
        ordAutoSalesbillItemEntity.setBatchNo(entity.getBatchNo());
        ordAutoSalesbillItemEntity.setRuleId(entity.getRuleId());
        ordAutoSalesbillItemEntity.setBusinessBillType(entity.getBusinessBillType());
        ordAutoSalesbillItemEntity.setInvoiceType(entity.getInvoiceType());
        ordAutoSalesbillItemEntity.setItemCode(entity.getItemCode());
        ordAutoSalesbillItemEntity.setItemName(entity.getItemName());
        ordAutoSalesbillItemEntity.setSplitCode(entity.getSplitCode());
        ordAutoSalesbillItemEntity.setItemTypeCode(entity.getItemTypeCode());
        ordAutoSalesbillItemEntity.setItemShortName(entity.getItemShortName());
        ordAutoSalesbillItemEntity.setItemSpec(entity.getItemSpec());
        ordAutoSalesbillItemEntity.setUnitPriceWithTax(entity.getUnitPriceWithTax());
        ordAutoSalesbillItemEntity.setUnitPrice(entity.getUnitPrice());
        ordAutoSalesbillItemEntity.setOuterDiscountWithTax(entity.getOuterDiscountWithTax());
        ordAutoSalesbillItemEntity.setOuterDiscountWithoutTax(entity.getOuterDiscountWithoutTax());
        ordAutoSalesbillItemEntity.setOuterDiscountTax(entity.getOuterDiscountTax());
        ordAutoSalesbillItemEntity.setInnerDiscountWithTax(entity.getInnerDiscountWithTax());
        ordAutoSalesbillItemEntity.setInnerDiscountWithoutTax(entity.getInnerDiscountWithoutTax());
        ordAutoSalesbillItemEntity.setInnerDiscountTax(entity.getInnerDiscountTax());
        ordAutoSalesbillItemEntity.setOuterPrepayAmountWithTax(entity.getOuterPrepayAmountWithTax());
        ordAutoSalesbillItemEntity.setOuterPrepayAmountWithoutTax(entity.getOuterPrepayAmountWithoutTax());
        ordAutoSalesbillItemEntity.setOuterPrepayAmountTax(entity.getOuterPrepayAmountTax());
        ordAutoSalesbillItemEntity.setInnerPrepayAmountWithTax(entity.getInnerPrepayAmountWithTax());
        ordAutoSalesbillItemEntity.setInnerPrepayAmountWithoutTax(entity.getInnerPrepayAmountWithoutTax());
        ordAutoSalesbillItemEntity.setInnerPrepayAmountTax(entity.getInnerPrepayAmountTax());
        ordAutoSalesbillItemEntity.setQuantity(entity.getQuantity());
        ordAutoSalesbillItemEntity.setQuantityUnit(entity.getQuantityUnit());
        ordAutoSalesbillItemEntity.setAmountWithTax(entity.getAmountWithTax());
        ordAutoSalesbillItemEntity.setAmountWithoutTax(entity.getAmountWithoutTax());
        ordAutoSalesbillItemEntity.setTaxAmount(entity.getTaxAmount());
        ordAutoSalesbillItemEntity.setAlreadyAmountWithTax(entity.getAlreadyAmountWithTax());
        ordAutoSalesbillItemEntity.setAlreadyAmountWithoutTax(entity.getAlreadyAmountWithoutTax());
        ordAutoSalesbillItemEntity.setAlreadyTaxAmount(entity.getAlreadyTaxAmount());
        // Freeze amounts stay BigDecimal here, with none of the string step used in the BillItem
        // direction.
        ordAutoSalesbillItemEntity.setFreezeAmountWithTax(entity.getFreezeAmountWithTax());
        ordAutoSalesbillItemEntity.setFreezeAmountWithoutTax(entity.getFreezeAmountWithoutTax());
        ordAutoSalesbillItemEntity.setFreezeAmountTaxAmount(entity.getFreezeAmountTaxAmount());
        ordAutoSalesbillItemEntity.setTaxRate(entity.getTaxRate());
        ordAutoSalesbillItemEntity.setTaxPre(entity.getTaxPre());
        ordAutoSalesbillItemEntity.setTaxPreCon(entity.getTaxPreCon());
        ordAutoSalesbillItemEntity.setZeroTax(entity.getZeroTax());
        ordAutoSalesbillItemEntity.setDeductions(entity.getDeductions());
        ordAutoSalesbillItemEntity.setStatus(entity.getStatus());
        ordAutoSalesbillItemEntity.setModifyStatus(entity.getModifyStatus());
        ordAutoSalesbillItemEntity.setGoodsTaxNo(entity.getGoodsTaxNo());
        ordAutoSalesbillItemEntity.setTaxConvertCode(entity.getTaxConvertCode());
        ordAutoSalesbillItemEntity.setGoodsNoVer(entity.getGoodsNoVer());
        // The times are passed as the same objects, without DateUtils, exactly as in clone.
        ordAutoSalesbillItemEntity.setCreateTime(entity.getCreateTime());
        ordAutoSalesbillItemEntity.setCreateUser(entity.getCreateUser());
        ordAutoSalesbillItemEntity.setUpdateTime(entity.getUpdateTime());
        ordAutoSalesbillItemEntity.setUpdateUser(entity.getUpdateUser());
        ordAutoSalesbillItemEntity.setOrigin(entity.getOrigin());
        ordAutoSalesbillItemEntity.setSysOrgId(entity.getSysOrgId());
        ordAutoSalesbillItemEntity.setSellerTenantId(entity.getSellerTenantId());
        ordAutoSalesbillItemEntity.setPurchaserTenantId(entity.getPurchaserTenantId());
        ordAutoSalesbillItemEntity.setRemark(entity.getRemark());
        // The auto item gets a new BillExtendMap instance built from the source's map. When the
        // source has no extendJson, the setter is skipped.
        BillExtendMap billExtendMap = entity.getExtendJson();
        if (billExtendMap != null) {
            ordAutoSalesbillItemEntity.setExtendJson(new BillExtendMap(billExtendMap));
        }
        ordAutoSalesbillItemEntity.setSpecialItemType(entity.getSpecialItemType());

        return ordAutoSalesbillItemEntity;
    }

    /**
     * Maps a list of stored items to auto-sales-bill items by calling toAutoSalesBillItem for each
     * element.
     */
    @Override
    public List<OrdAutoSalesbillItemEntity> toAutoSalesBillItems(List<OrdSalesbillItemEntity> entity) {
        // A null list gives null, while an empty list gives a new empty list.
        if (entity == null) {
            return null;
        }

        // The output has one entry per input element, in the same order, and a null element stays
        // null in the result.
        List<OrdAutoSalesbillItemEntity> list = new ArrayList<OrdAutoSalesbillItemEntity>(entity.size());
        for (OrdSalesbillItemEntity ordSalesbillItemEntity : entity) {
            list.add(toAutoSalesBillItem(ordSalesbillItemEntity));
        }

        return list;
    }
}
