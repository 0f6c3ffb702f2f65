/*
 * Converts sales-bill records between the stored entity OrdSalesbillEntity, the view object
 * BillMain and OrdAutoSalesbillEntity by copying one field at a time. The entity-to-view and
 * view-to-entity methods mirror each other: each renames the eight apportion amounts, rebuilds the
 * extension map in the target's map type, and converts the create and update times through
 * DateUtils, formatting one way and parsing the other. The two list methods hand each element to
 * the matching single-object method, so a field-mapping change made there reaches the lists as
 * well. clone and toAutoSalesBill stay on the entity side and pass the times through unchanged.
 * The class has no fields, so no call depends on an earlier one.
 */
package com.calnelor.receipt.mapstruct;

import com.calnelor.receipt.repository.model.OrdAutoSalesbillEntity;
import com.calnelor.receipt.repository.model.OrdSalesbillEntity;
import com.calnelor.receipt.typehandler.BillExtendMap;
import com.calnelor.receipt.utils.DateUtils;
import com.calnelor.receipt.vo.BillMain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean, so callers get it by injecting BillMainMapper rather than
 * constructing it. It holds no fields, so one shared instance serves every caller.
 */
@Component
public class BillMainMapperImpl implements BillMainMapper {

    /**
     * Builds a new BillMain from an entity, copying each listed property by getter and setter. Two
     * values are transformed rather than passed through: the extension map becomes a plain
     * HashMap, and the two timestamps become the output of DateUtils.format. getMixtureBillFlag is
     * never read here, so that flag does not reach the view object.
     */
    @Override
    public BillMain mainEntityMapToBillMain(OrdSalesbillEntity billEntity) {
        // A null entity gives a null result instead of an exception, which also lets the list
        // method pass null elements through as null entries.
        if ( billEntity == null ) {
            return null;
        }

        BillMain billMain = new BillMain();

        // The entity and the view name these eight amounts differently. For example, the entity's
        // OuterDiscountApportionWithTax becomes the view's OuterDiscountWithTax, and
        // OuterPrepayApportionWithTax becomes OuterPrepayAmountWithTax. Keep this block matched
        // with the reverse block in mainEntityMapToBillEntity, or values will be lost on a round
        // trip.
        billMain.setOuterDiscountWithTax( billEntity.getOuterDiscountApportionWithTax() );
        billMain.setOuterDiscountWithoutTax( billEntity.getOuterDiscountApportionWithoutTax() );
        billMain.setInnerDiscountWithTax( billEntity.getInnerDiscountApportionWithTax() );
        billMain.setInnerDiscountWithoutTax( billEntity.getInnerDiscountApportionWithoutTax() );
        billMain.setOuterPrepayAmountWithTax( billEntity.getOuterPrepayApportionWithTax() );
        billMain.setOuterPrepayAmountWithoutTax( billEntity.getOuterPrepayApportionWithoutTax() );
        billMain.setInnerPrepayAmountWithTax( billEntity.getInnerPrepayApportionWithTax() );
        billMain.setInnerPrepayAmountWithoutTax( billEntity.getInnerPrepayApportionWithoutTax() );
        // From here on, source and target use the same property names, so each value goes across
        // unchanged and keeps its type and reference.
        billMain.setSalesbillId( billEntity.getSalesbillId() );
        billMain.setSalesbillNo( billEntity.getSalesbillNo() );
        billMain.setOriginSalesbillNo( billEntity.getOriginSalesbillNo() );
        billMain.setSellerNo( billEntity.getSellerNo() );
        billMain.setSellerName( billEntity.getSellerName() );
        billMain.setSellerTaxNo( billEntity.getSellerTaxNo() );
        billMain.setSellerTel( billEntity.getSellerTel() );
        billMain.setSellerAddress( billEntity.getSellerAddress() );
        billMain.setSellerBankName( billEntity.getSellerBankName() );
        billMain.setSellerBankAccount( billEntity.getSellerBankAccount() );
        billMain.setSellerGroupId( billEntity.getSellerGroupId() );
        billMain.setSellerId( billEntity.getSellerId() );
        billMain.setPurchaserNo( billEntity.getPurchaserNo() );
        billMain.setPurchaserName( billEntity.getPurchaserName() );
        billMain.setPurchaserTaxNo( billEntity.getPurchaserTaxNo() );
        billMain.setPurchaserTel( billEntity.getPurchaserTel() );
        billMain.setPurchaserAddress( billEntity.getPurchaserAddress() );
        billMain.setPurchaserBankName( billEntity.getPurchaserBankName() );
        billMain.setPurchaserBankAccount( billEntity.getPurchaserBankAccount() );
        billMain.setPurchaserGroupId( billEntity.getPurchaserGroupId() );
        billMain.setPurchaserId( billEntity.getPurchaserId() );
        billMain.setBusinessBillType( billEntity.getBusinessBillType() );
        billMain.setSystemOrig( billEntity.getSystemOrig() );
        billMain.setSalesbillType( billEntity.getSalesbillType() );
        billMain.setReceiptType( billEntity.getReceiptType() );
        billMain.setInvoiceType( billEntity.getInvoiceType() );
        billMain.setPriceMethod( billEntity.getPriceMethod() );
        billMain.setAmountWithTax( billEntity.getAmountWithTax() );
        billMain.setAmountWithoutTax( billEntity.getAmountWithoutTax() );
        billMain.setOriginAmount( billEntity.getOriginAmount() );
        billMain.setTaxAmount( billEntity.getTaxAmount() );
        billMain.setAlreadyMakeAmountWithTax( billEntity.getAlreadyMakeAmountWithTax() );
        billMain.setAlreadyMakeAmountWithoutTax( billEntity.getAlreadyMakeAmountWithoutTax() );
        billMain.setAlreadyMakeAmountTaxAmount( billEntity.getAlreadyMakeAmountTaxAmount() );
        billMain.setFreezeAmountWithTax( billEntity.getFreezeAmountWithTax() );
        billMain.setFreezeAmountWithoutTax( billEntity.getFreezeAmountWithoutTax() );
        billMain.setFreezeAmountTaxAmount( billEntity.getFreezeAmountTaxAmount() );
        billMain.setDiscountWithTaxTotal( billEntity.getDiscountWithTaxTotal() );
        billMain.setDiscountWithoutTaxTotal( billEntity.getDiscountWithoutTaxTotal() );
        billMain.setDiscountTaxAmountTotal( billEntity.getDiscountTaxAmountTotal() );
        billMain.setCooperateFlag( billEntity.getCooperateFlag() );
        billMain.setUploadConfirmFlag( billEntity.getUploadConfirmFlag() );
        billMain.setReceiveConfirmFlag( billEntity.getReceiveConfirmFlag() );
        billMain.setMakeoutStatus( billEntity.getMakeoutStatus() );
        billMain.setStatus( billEntity.getStatus() );
        billMain.setModifyStatus( billEntity.getModifyStatus() );
        billMain.setOriginInvoiceNo( billEntity.getOriginInvoiceNo() );
        billMain.setOriginInvoiceCode( billEntity.getOriginInvoiceCode() );
        billMain.setOriginInvoiceType( billEntity.getOriginInvoiceType() );
        billMain.setOriginPaperDrawDate( billEntity.getOriginPaperDrawDate() );
        billMain.setRedNotification( billEntity.getRedNotification() );
        billMain.setCheckerName( billEntity.getCheckerName() );
        billMain.setCashierName( billEntity.getCashierName() );
        billMain.setInvoicerName( billEntity.getInvoicerName() );
        billMain.setReceiveUserEmail( billEntity.getReceiveUserEmail() );
        billMain.setReceiveUserTel( billEntity.getReceiveUserTel() );
        billMain.setCreateUser( billEntity.getCreateUser() );
        billMain.setUpdateUser( billEntity.getUpdateUser() );
        billMain.setSysOrgId( billEntity.getSysOrgId() );
        billMain.setDeleteToken( billEntity.getDeleteToken() );
        billMain.setUsingStatus( billEntity.getUsingStatus() );
        billMain.setSellerTenantId( billEntity.getSellerTenantId() );
        billMain.setPurchaserTenantId( billEntity.getPurchaserTenantId() );
        billMain.setRemark( billEntity.getRemark() );

        // The entity stores its extension data as a BillExtendMap, while the view takes a plain
        // map. Copying into a new HashMap means adding or removing keys on the view does not
        // change the entity's map. The values themselves are still the same object references.
        BillExtendMap billExtendMap = billEntity.getExtendJson();
        // When the entity has no extension map, setExtendJson is not called at all, so the view
        // keeps whatever its own default is rather than receiving an empty map.
        if (billExtendMap != null) {
            billMain.setExtendJson( new HashMap<>(billExtendMap) );
        }
        // The view carries the times in the form returned by DateUtils.format, and
        // mainEntityMapToBillEntity turns them back with DateUtils.parse. Any change to one
        // conversion needs the matching change to the other.
        billMain.setCreateTime( DateUtils.format( billEntity.getCreateTime() ) );
        billMain.setUpdateTime( DateUtils.format( billEntity.getUpdateTime() ) );

        return billMain;
    }

    /**
     * Maps a list of entities to views in the same order, one result per input element.
     */
    @Override
    public List<BillMain> mainEntitiesMapToBillMains(List<OrdSalesbillEntity> billEntities) {
        // A null list gives a null result, while an empty list gives a new empty list.
        if ( billEntities == null ) {
            return null;
        }

        // The target list is created at the input's size, so it never has to grow while being
        // filled.
        List<BillMain> list = new ArrayList<BillMain>( billEntities.size() );
        for ( OrdSalesbillEntity ordSalesbillEntity : billEntities ) {
            // Null elements are not skipped: mainEntityMapToBillMain returns null for them, so the
            // output keeps the same length and positions as the input.
            list.add( mainEntityMapToBillMain( ordSalesbillEntity ) );
        }

        return list;
    }

    /**
     * Reverse of mainEntityMapToBillMain. It builds a new entity from a view, renaming the
     * apportion amounts back, wrapping the extension map in a BillExtendMap and parsing the two
     * time values. MixtureBillFlag is not set here, so an entity built from a view keeps its
     * default for that flag.
     */
    @Override
    public OrdSalesbillEntity mainEntityMapToBillEntity(BillMain billMain) {
        // A null view gives a null entity, which the list method relies on for null elements.
        if ( billMain == null ) {
            return null;
        }

        OrdSalesbillEntity ordSalesbillEntity = new OrdSalesbillEntity();

        // These eight lines reverse the renaming in mainEntityMapToBillMain. The view's
        // OuterDiscountWithTax goes into OuterDiscountApportionWithTax, and the prepay pairs go
        // back to their apportion names.
        ordSalesbillEntity.setOuterDiscountApportionWithTax( billMain.getOuterDiscountWithTax() );
        ordSalesbillEntity.setOuterDiscountApportionWithoutTax( billMain.getOuterDiscountWithoutTax() );
        ordSalesbillEntity.setInnerDiscountApportionWithTax( billMain.getInnerDiscountWithTax() );
        ordSalesbillEntity.setInnerDiscountApportionWithoutTax( billMain.getInnerDiscountWithoutTax() );
        ordSalesbillEntity.setOuterPrepayApportionWithTax( billMain.getOuterPrepayAmountWithTax() );
        ordSalesbillEntity.setOuterPrepayApportionWithoutTax( billMain.getOuterPrepayAmountWithoutTax() );
        ordSalesbillEntity.setInnerPrepayApportionWithTax( billMain.getInnerPrepayAmountWithTax() );
        ordSalesbillEntity.setInnerPrepayApportionWithoutTax( billMain.getInnerPrepayAmountWithoutTax() );
        // The remaining properties share the same names on both types and are copied as they are.
        ordSalesbillEntity.setSalesbillId( billMain.getSalesbillId() );
        ordSalesbillEntity.setSalesbillNo( billMain.getSalesbillNo() );
        ordSalesbillEntity.setOriginSalesbillNo( billMain.getOriginSalesbillNo() );
        ordSalesbillEntity.setSellerNo( billMain.getSellerNo() );
        ordSalesbillEntity.setSellerName( billMain.getSellerName() );
        ordSalesbillEntity.setSellerTaxNo( billMain.getSellerTaxNo() );
        ordSalesbillEntity.setSellerTel( billMain.getSellerTel() );
        ordSalesbillEntity.setSellerAddress( billMain.getSellerAddress() );
        ordSalesbillEntity.setSellerBankName( billMain.getSellerBankName() );
        ordSalesbillEntity.setSellerBankAccount( billMain.getSellerBankAccount() );
        ordSalesbillEntity.setSellerGroupId( billMain.getSellerGroupId() );
        ordSalesbillEntity.setSellerId( billMain.getSellerId() );
        ordSalesbillEntity.setPurchaserNo( billMain.getPurchaserNo() );
        ordSalesbillEntity.setPurchaserName( billMain.getPurchaserName() );
        ordSalesbillEntity.setPurchaserTaxNo( billMain.getPurchaserTaxNo() );
        ordSalesbillEntity.setPurchaserTel( billMain.getPurchaserTel() );
        ordSalesbillEntity.setPurchaserAddress( billMain.getPurchaserAddress() );
        ordSalesbillEntity.setPurchaserBankName( billMain.getPurchaserBankName() );
        ordSalesbillEntity.setPurchaserBankAccount( billMain.getPurchaserBankAccount() );
        ordSalesbillEntity.setPurchaserGroupId( billMain.getPurchaserGroupId() );
        ordSalesbillEntity.setPurchaserId( billMain.getPurchaserId() );
        ordSalesbillEntity.setBusinessBillType( billMain.getBusinessBillType() );
        ordSalesbillEntity.setSystemOrig( billMain.getSystemOrig() );
        ordSalesbillEntity.setSalesbillType( billMain.getSalesbillType() );
        ordSalesbillEntity.setReceiptType( billMain.getReceiptType() );
        ordSalesbillEntity.setInvoiceType( billMain.getInvoiceType() );
        ordSalesbillEntity.setPriceMethod( billMain.getPriceMethod() );
        ordSalesbillEntity.setAmountWithTax( billMain.getAmountWithTax() );
        ordSalesbillEntity.setAmountWithoutTax( billMain.getAmountWithoutTax() );
        ordSalesbillEntity.setOriginAmount( billMain.getOriginAmount() );
        ordSalesbillEntity.setTaxAmount( billMain.getTaxAmount() );
        ordSalesbillEntity.setAlreadyMakeAmountWithTax( billMain.getAlreadyMakeAmountWithTax() );
        ordSalesbillEntity.setAlreadyMakeAmountWithoutTax( billMain.getAlreadyMakeAmountWithoutTax() );
        ordSalesbillEntity.setAlreadyMakeAmountTaxAmount( billMain.getAlreadyMakeAmountTaxAmount() );
        ordSalesbillEntity.setFreezeAmountWithTax( billMain.getFreezeAmountWithTax() );
        ordSalesbillEntity.setFreezeAmountWithoutTax( billMain.getFreezeAmountWithoutTax() );
        ordSalesbillEntity.setFreezeAmountTaxAmount( billMain.getFreezeAmountTaxAmount() );
        ordSalesbillEntity.setDiscountWithTaxTotal( billMain.getDiscountWithTaxTotal() );
        ordSalesbillEntity.setDiscountWithoutTaxTotal( billMain.getDiscountWithoutTaxTotal() );
        ordSalesbillEntity.setDiscountTaxAmountTotal( billMain.getDiscountTaxAmountTotal() );
        ordSalesbillEntity.setCooperateFlag( billMain.getCooperateFlag() );
        ordSalesbillEntity.setUploadConfirmFlag( billMain.getUploadConfirmFlag() );
        ordSalesbillEntity.setReceiveConfirmFlag( billMain.getReceiveConfirmFlag() );
        ordSalesbillEntity.setMakeoutStatus( billMain.getMakeoutStatus() );
        ordSalesbillEntity.setStatus( billMain.getStatus() );
        ordSalesbillEntity.setModifyStatus( billMain.getModifyStatus() );
        ordSalesbillEntity.setOriginInvoiceNo( billMain.getOriginInvoiceNo() );
        ordSalesbillEntity.setOriginInvoiceCode( billMain.getOriginInvoiceCode() );
        ordSalesbillEntity.setOriginInvoiceType( billMain.getOriginInvoiceType() );
        ordSalesbillEntity.setOriginPaperDrawDate( billMain.getOriginPaperDrawDate() );
        ordSalesbillEntity.setRedNotification( billMain.getRedNotification() );
        ordSalesbillEntity.setCheckerName( billMain.getCheckerName() );
        ordSalesbillEntity.setCashierName( billMain.getCashierName() );
        ordSalesbillEntity.setInvoicerName( billMain.getInvoicerName() );
        ordSalesbillEntity.setReceiveUserEmail( billMain.getReceiveUserEmail() );
        ordSalesbillEntity.setReceiveUserTel( billMain.getReceiveUserTel() );
        ordSalesbillEntity.setCreateUser( billMain.getCreateUser() );
        ordSalesbillEntity.setUpdateUser( billMain.getUpdateUser() );
        ordSalesbillEntity.setSysOrgId( billMain.getSysOrgId() );
        ordSalesbillEntity.setDeleteToken( billMain.getDeleteToken() );
        ordSalesbillEntity.setUsingStatus( billMain.getUsingStatus() );
        ordSalesbillEntity.setSellerTenantId( billMain.getSellerTenantId() );
        ordSalesbillEntity.setPurchaserTenantId( billMain.getPurchaserTenantId() );
        ordSalesbillEntity.setRemark( billMain.getRemark() );

        // The view's plain map is wrapped in a new BillExtendMap, the entity's own map type. A
        // null map leaves the entity's extension property unset.
        Map<String, Object> map = billMain.getExtendJson();
        if (map != null) {
            ordSalesbillEntity.setExtendJson( new BillExtendMap(map) );
        }

        // DateUtils.parse turns the view's time values back into the entity's time type. Whatever
        // those values hold (blank, malformed or null) is handled, or rejected, by DateUtils and
        // not by this mapper.
        ordSalesbillEntity.setCreateTime( DateUtils.parse( billMain.getCreateTime() ) );
        ordSalesbillEntity.setUpdateTime( DateUtils.parse( billMain.getUpdateTime() ) );

        return ordSalesbillEntity;
    }

    /**
     * Maps a list of views to entities in the same order, one result per input element.
     */
    @Override
    public List<OrdSalesbillEntity> mainMapToBillEntities(List<BillMain> billMains) {
        // A null list gives a null result, and an empty list gives an empty one.
        if ( billMains == null ) {
            return null;
        }

        // Created at the input's size so that filling it never triggers a resize.
        List<OrdSalesbillEntity> list = new ArrayList<OrdSalesbillEntity>( billMains.size() );
        for ( BillMain billMain : billMains ) {
            // A null element comes back as a null entity, because mainEntityMapToBillEntity
            // returns null for null input.
            list.add( mainEntityMapToBillEntity( billMain ) );
        }

        return list;
    }

    /**
     * Makes a new entity with the same values as the given one, without going through BillMain.
     * Because of that, nothing is renamed and the times are not formatted or parsed. It is the
     * only method here that carries MixtureBillFlag across. Every other value is copied by
     * reference, so mutable values are shared with the source, while the extension map gets a new
     * BillExtendMap instance.
     */
    @Override
    public OrdSalesbillEntity clone(OrdSalesbillEntity old) {
        // A null source gives a null copy rather than an empty entity.
        if ( old == null ) {
            return null;
        }

        OrdSalesbillEntity ordSalesbillEntity = new OrdSalesbillEntity();

        // The entity-to-entity copy keeps each property under the same name on both sides,
        // including the apportion amounts, which only the view-mapping methods rename.
        ordSalesbillEntity.setSalesbillId( old.getSalesbillId() );
        ordSalesbillEntity.setSalesbillNo( old.getSalesbillNo() );
        ordSalesbillEntity.setOriginSalesbillNo( old.getOriginSalesbillNo() );
        ordSalesbillEntity.setSellerNo( old.getSellerNo() );
        ordSalesbillEntity.setSellerName( old.getSellerName() );
        ordSalesbillEntity.setSellerTaxNo( old.getSellerTaxNo() );
        ordSalesbillEntity.setSellerTel( old.getSellerTel() );
        ordSalesbillEntity.setSellerAddress( old.getSellerAddress() );
        ordSalesbillEntity.setSellerBankName( old.getSellerBankName() );
        ordSalesbillEntity.setSellerBankAccount( old.getSellerBankAccount() );
        ordSalesbillEntity.setSellerGroupId( old.getSellerGroupId() );
        ordSalesbillEntity.setSellerId( old.getSellerId() );
        ordSalesbillEntity.setPurchaserNo( old.getPurchaserNo() );
        ordSalesbillEntity.setPurchaserName( old.getPurchaserName() );
        ordSalesbillEntity.setPurchaserTaxNo( old.getPurchaserTaxNo() );
        ordSalesbillEntity.setPurchaserTel( old.getPurchaserTel() );
        ordSalesbillEntity.setPurchaserAddress( old.getPurchaserAddress() );
        ordSalesbillEntity.setPurchaserBankName( old.getPurchaserBankName() );
        ordSalesbillEntity.setPurchaserBankAccount( old.getPurchaserBankAccount() );
        ordSalesbillEntity.setPurchaserGroupId( old.getPurchaserGroupId() );
        ordSalesbillEntity.setPurchaserId( old.getPurchaserId() );
        ordSalesbillEntity.setBusinessBillType( old.getBusinessBillType() );
        ordSalesbillEntity.setSystemOrig( old.getSystemOrig() );
        ordSalesbillEntity.setSalesbillType( old.getSalesbillType() );
        ordSalesbillEntity.setReceiptType( old.getReceiptType() );
        ordSalesbillEntity.setInvoiceType( old.getInvoiceType() );
        ordSalesbillEntity.setPriceMethod( old.getPriceMethod() );
        ordSalesbillEntity.setAmountWithTax( old.getAmountWithTax() );
        ordSalesbillEntity.setAmountWithoutTax( old.getAmountWithoutTax() );
        ordSalesbillEntity.setOriginAmount( old.getOriginAmount() );
        ordSalesbillEntity.setTaxAmount( old.getTaxAmount() );
        ordSalesbillEntity.setAlreadyMakeAmountWithTax( old.getAlreadyMakeAmountWithTax() );
        ordSalesbillEntity.setAlreadyMakeAmountWithoutTax( old.getAlreadyMakeAmountWithoutTax() );
        ordSalesbillEntity.setAlreadyMakeAmountTaxAmount( old.getAlreadyMakeAmountTaxAmount() );
        ordSalesbillEntity.setFreezeAmountWithTax( old.getFreezeAmountWithTax() );
        ordSalesbillEntity.setFreezeAmountWithoutTax( old.getFreezeAmountWithoutTax() );
        ordSalesbillEntity.setFreezeAmountTaxAmount( old.getFreezeAmountTaxAmount() );
        ordSalesbillEntity.setDiscountWithTaxTotal( old.getDiscountWithTaxTotal() );
        ordSalesbillEntity.setDiscountWithoutTaxTotal( old.getDiscountWithoutTaxTotal() );
        ordSalesbillEntity.setDiscountTaxAmountTotal( old.getDiscountTaxAmountTotal() );
        // The apportion amounts are copied under their entity names here. The renaming to discount
        // and prepay names happens only when mapping to or from BillMain.
        ordSalesbillEntity.setOuterDiscountApportionWithTax( old.getOuterDiscountApportionWithTax() );
        ordSalesbillEntity.setOuterDiscountApportionWithoutTax( old.getOuterDiscountApportionWithoutTax() );
        ordSalesbillEntity.setInnerDiscountApportionWithTax( old.getInnerDiscountApportionWithTax() );
        ordSalesbillEntity.setInnerDiscountApportionWithoutTax( old.getInnerDiscountApportionWithoutTax() );
        ordSalesbillEntity.setOuterPrepayApportionWithTax( old.getOuterPrepayApportionWithTax() );
        ordSalesbillEntity.setOuterPrepayApportionWithoutTax( old.getOuterPrepayApportionWithoutTax() );
        ordSalesbillEntity.setInnerPrepayApportionWithTax( old.getInnerPrepayApportionWithTax() );
        ordSalesbillEntity.setInnerPrepayApportionWithoutTax( old.getInnerPrepayApportionWithoutTax() );
        ordSalesbillEntity.setCooperateFlag( old.getCooperateFlag() );
        ordSalesbillEntity.setUploadConfirmFlag( old.getUploadConfirmFlag() );
        ordSalesbillEntity.setReceiveConfirmFlag( old.getReceiveConfirmFlag() );
        ordSalesbillEntity.setMakeoutStatus( old.getMakeoutStatus() );
        ordSalesbillEntity.setStatus( old.getStatus() );
        ordSalesbillEntity.setModifyStatus( old.getModifyStatus() );
        ordSalesbillEntity.setOriginInvoiceNo( old.getOriginInvoiceNo() );
        ordSalesbillEntity.setOriginInvoiceCode( old.getOriginInvoiceCode() );
        ordSalesbillEntity.setOriginInvoiceType( old.getOriginInvoiceType() );
        ordSalesbillEntity.setOriginPaperDrawDate( old.getOriginPaperDrawDate() );
        ordSalesbillEntity.setRedNotification( old.getRedNotification() );
        ordSalesbillEntity.setCheckerName( old.getCheckerName() );
        ordSalesbillEntity.setCashierName( old.getCashierName() );
        ordSalesbillEntity.setInvoicerName( old.getInvoicerName() );
        ordSalesbillEntity.setReceiveUserEmail( old.getReceiveUserEmail() );
        ordSalesbillEntity.setReceiveUserTel( old.getReceiveUserTel() );
        // The times are passed through in their stored form, with no DateUtils round trip. The
        // copy therefore keeps exactly the source's values, whatever precision they have.
        ordSalesbillEntity.setCreateTime( old.getCreateTime() );
        ordSalesbillEntity.setCreateUser( old.getCreateUser() );
        ordSalesbillEntity.setUpdateTime( old.getUpdateTime() );
        ordSalesbillEntity.setUpdateUser( old.getUpdateUser() );
        ordSalesbillEntity.setSysOrgId( old.getSysOrgId() );
        ordSalesbillEntity.setDeleteToken( old.getDeleteToken() );
        ordSalesbillEntity.setUsingStatus( old.getUsingStatus() );
        ordSalesbillEntity.setSellerTenantId( old.getSellerTenantId() );
        ordSalesbillEntity.setPurchaserTenantId( old.getPurchaserTenantId() );
        ordSalesbillEntity.setRemark( old.getRemark() );
        // The copy gets its own BillExtendMap instance built from the source's map, so the two
        // entities do not hold the same map object. A null source map leaves the copy's property
        // unset.
        BillExtendMap billExtendMap = old.getExtendJson();
        if ( billExtendMap != null ) {
            ordSalesbillEntity.setExtendJson( new BillExtendMap(billExtendMap) );
        }
        // MixtureBillFlag is copied only in this method. Both view mappings and toAutoSalesBill
        // leave it at the target's default.
        ordSalesbillEntity.setMixtureBillFlag( old.getMixtureBillFlag() );

        return ordSalesbillEntity;
    }

    /**
     * Moves the values of a sales-bill entity onto a new OrdAutoSalesbillEntity, using the same
     * property names as clone. The times pass through unchanged and the extension map gets a new
     * BillExtendMap instance. MixtureBillFlag is not set on the result.
     */
    @Override
    public OrdAutoSalesbillEntity toAutoSalesBill(OrdSalesbillEntity entity) {
        // A null entity gives a null result, the same convention as the other methods here.
        if ( entity == null ) {
            return null;
        }

        OrdAutoSalesbillEntity ordAutoSalesbillEntity = new OrdAutoSalesbillEntity();

        // The target type exposes the same setter names as OrdSalesbillEntity for these
        // properties, so each value is copied as it is with no conversion.
        ordAutoSalesbillEntity.setSalesbillId( entity.getSalesbillId() );
        ordAutoSalesbillEntity.setSalesbillNo( entity.getSalesbillNo() );
        ordAutoSalesbillEntity.setOriginSalesbillNo( entity.getOriginSalesbillNo() );
        ordAutoSalesbillEntity.setSellerNo( entity.getSellerNo() );
        ordAutoSalesbillEntity.setSellerName( entity.getSellerName() );
        ordAutoSalesbillEntity.setSellerTaxNo( entity.getSellerTaxNo() );
        ordAutoSalesbillEntity.setSellerTel( entity.getSellerTel() );
        ordAutoSalesbillEntity.setSellerAddress( entity.getSellerAddress() );
        ordAutoSalesbillEntity.setSellerBankName( entity.getSellerBankName() );
        ordAutoSalesbillEntity.setSellerBankAccount( entity.getSellerBankAccount() );
        ordAutoSalesbillEntity.setSellerGroupId( entity.getSellerGroupId() );
        ordAutoSalesbillEntity.setSellerId( entity.getSellerId() );
        ordAutoSalesbillEntity.setPurchaserNo( entity.getPurchaserNo() );
        ordAutoSalesbillEntity.setPurchaserName( entity.getPurchaserName() );
        ordAutoSalesbillEntity.setPurchaserTaxNo( entity.getPurchaserTaxNo() );
        ordAutoSalesbillEntity.setPurchaserTel( entity.getPurchaserTel() );
        ordAutoSalesbillEntity.setPurchaserAddress( entity.getPurchaserAddress() );
        ordAutoSalesbillEntity.setPurchaserBankName( entity.getPurchaserBankName() );
        ordAutoSalesbillEntity.setPurchaserBankAccount( entity.getPurchaserBankAccount() );
        ordAutoSalesbillEntity.setPurchaserGroupId( entity.getPurchaserGroupId() );
        ordAutoSalesbillEntity.setPurchaserId( entity.getPurchaserId() );
        ordAutoSalesbillEntity.setBusinessBillType( entity.getBusinessBillType() );
        ordAutoSalesbillEntity.setSystemOrig( entity.getSystemOrig() );
        ordAutoSalesbillEntity.setSalesbillType( entity.getSalesbillType() );
        ordAutoSalesbillEntity.setReceiptType( entity.getReceiptType() );
        ordAutoSalesbillEntity.setInvoiceType( entity.getInvoiceType() );
        ordAutoSalesbillEntity.setPriceMethod( entity.getPriceMethod() );
        ordAutoSalesbillEntity.setAmountWithTax( entity.getAmountWithTax() );
        ordAutoSalesbillEntity.setAmountWithoutTax( entity.getAmountWithoutTax() );
        ordAutoSalesbillEntity.setOriginAmount( entity.getOriginAmount() );
        ordAutoSalesbillEntity.setTaxAmount( entity.getTaxAmount() );
        ordAutoSalesbillEntity.setAlreadyMakeAmountWithTax( entity.getAlreadyMakeAmountWithTax() );
        ordAutoSalesbillEntity.setAlreadyMakeAmountWithoutTax( entity.getAlreadyMakeAmountWithoutTax() );
        ordAutoSalesbillEntity.setAlreadyMakeAmountTaxAmount( entity.getAlreadyMakeAmountTaxAmount() );
        ordAutoSalesbillEntity.setFreezeAmountWithTax( entity.getFreezeAmountWithTax() );
        ordAutoSalesbillEntity.setFreezeAmountWithoutTax( entity.getFreezeAmountWithoutTax() );
        ordAutoSalesbillEntity.setFreezeAmountTaxAmount( entity.getFreezeAmountTaxAmount() );
        ordAutoSalesbillEntity.setDiscountWithTaxTotal( entity.getDiscountWithTaxTotal() );
        ordAutoSalesbillEntity.setDiscountWithoutTaxTotal( entity.getDiscountWithoutTaxTotal() );
        ordAutoSalesbillEntity.setDiscountTaxAmountTotal( entity.getDiscountTaxAmountTotal() );
        // The apportion amounts keep their entity names on both sides, unlike in the BillMain
        // mappings.
        ordAutoSalesbillEntity.setOuterDiscountApportionWithTax( entity.getOuterDiscountApportionWithTax() );
        ordAutoSalesbillEntity.setOuterDiscountApportionWithoutTax( entity.getOuterDiscountApportionWithoutTax() );
        ordAutoSalesbillEntity.setInnerDiscountApportionWithTax( entity.getInnerDiscountApportionWithTax() );
        ordAutoSalesbillEntity.setInnerDiscountApportionWithoutTax( entity.getInnerDiscountApportionWithoutTax() );
        ordAutoSalesbillEntity.setOuterPrepayApportionWithTax( entity.getOuterPrepayApportionWithTax() );
        ordAutoSalesbillEntity.setOuterPrepayApportionWithoutTax( entity.getOuterPrepayApportionWithoutTax() );
        ordAutoSalesbillEntity.setInnerPrepayApportionWithTax( entity.getInnerPrepayApportionWithTax() );
        ordAutoSalesbillEntity.setInnerPrepayApportionWithoutTax( entity.getInnerPrepayApportionWithoutTax() );
        ordAutoSalesbillEntity.setCooperateFlag( entity.getCooperateFlag() );
        ordAutoSalesbillEntity.setUploadConfirmFlag( entity.getUploadConfirmFlag() );
        ordAutoSalesbillEntity.setReceiveConfirmFlag( entity.getReceiveConfirmFlag() );
        ordAutoSalesbillEntity.setMakeoutStatus( entity.getMakeoutStatus() );
        ordAutoSalesbillEntity.setStatus( entity.getStatus() );
        ordAutoSalesbillEntity.setModifyStatus( entity.getModifyStatus() );
        ordAutoSalesbillEntity.setOriginInvoiceNo( entity.getOriginInvoiceNo() );
        ordAutoSalesbillEntity.setOriginInvoiceCode( entity.getOriginInvoiceCode() );
        ordAutoSalesbillEntity.setOriginInvoiceType( entity.getOriginInvoiceType() );
        ordAutoSalesbillEntity.setOriginPaperDrawDate( entity.getOriginPaperDrawDate() );
        ordAutoSalesbillEntity.setRedNotification( entity.getRedNotification() );
        ordAutoSalesbillEntity.setCheckerName( entity.getCheckerName() );
        ordAutoSalesbillEntity.setCashierName( entity.getCashierName() );
        ordAutoSalesbillEntity.setInvoicerName( entity.getInvoicerName() );
        ordAutoSalesbillEntity.setReceiveUserEmail( entity.getReceiveUserEmail() );
        ordAutoSalesbillEntity.setReceiveUserTel( entity.getReceiveUserTel() );
        // The times stay in the entity's type here, so no DateUtils formatting or parsing takes
        // place.
        ordAutoSalesbillEntity.setCreateTime( entity.getCreateTime() );
        ordAutoSalesbillEntity.setCreateUser( entity.getCreateUser() );
        ordAutoSalesbillEntity.setUpdateTime( entity.getUpdateTime() );
        ordAutoSalesbillEntity.setUpdateUser( entity.getUpdateUser() );
        ordAutoSalesbillEntity.setSysOrgId( entity.getSysOrgId() );
        ordAutoSalesbillEntity.setDeleteToken( entity.getDeleteToken() );
        ordAutoSalesbillEntity.setUsingStatus( entity.getUsingStatus() );
        ordAutoSalesbillEntity.setSellerTenantId( entity.getSellerTenantId() );
        ordAutoSalesbillEntity.setPurchaserTenantId( entity.getPurchaserTenantId() );
        ordAutoSalesbillEntity.setRemark( entity.getRemark() );
        // The auto bill gets its own BillExtendMap instance built from the source's map, so adding
        // or removing keys on one does not touch the other's map object. A null source map leaves
        // the property unset.
        BillExtendMap billExtendMap = entity.getExtendJson();
        if ( billExtendMap != null ) {
            ordAutoSalesbillEntity.setExtendJson( new BillExtendMap(billExtendMap) );
        }

        // The returned object is always new and is not yet persisted; saving it is left to the
        // caller.
        return ordAutoSalesbillEntity;
    }
}
