/*
 * Converts sales-bill records between the auto sales-bill entity (OrdAutoSalesbillEntity), the
 * BillMain view object, the BillMainExt sub-object and the normal sales-bill entity
 * (OrdSalesbillEntity). The entity-to-view direction copies fields one by one and renames the
 * apportion amount fields. It also copies the extension map into a fresh HashMap, converts
 * timestamps through DateUtils and ends by calling parseBillMainExt. The view-to-entity direction
 * mirrors this and ends with serializeBillMainExt. The list methods hand each element to the
 * matching single-object method. The class has no fields, and every method except updateMainExt
 * builds a new object rather than changing its input.
 */
package com.calnelor.receipt.mapstruct;

import com.calnelor.receipt.repository.model.OrdAutoSalesbillEntity;
import com.calnelor.receipt.repository.model.OrdSalesbillEntity;
import com.calnelor.receipt.typehandler.BillExtendMap;
import com.calnelor.receipt.utils.DateUtils;
import com.calnelor.receipt.vo.BillMain;
import com.calnelor.receipt.vo.BillMainExt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring component, so callers receive it by injecting AutoBillMainMapper. It
 * holds no state between calls, so one instance can be shared.
 */
@Component
public class AutoBillMainMapperImpl implements AutoBillMainMapper {

    /**
     * Builds a BillMain from an auto sales-bill entity. A null entity yields null rather than an
     * empty BillMain, so callers must null-check the result. Every field is written on a brand-new
     * BillMain. Any BillMain field not set here, or by parseBillMainExt at the end, keeps the
     * value that BillMain's constructor gives it.
     */
    @Override
    public BillMain mainEntityMapToBillMain(OrdAutoSalesbillEntity autoBillEntity) {
        if ( autoBillEntity == null ) {
            return null;
        }

        BillMain billMain = new BillMain();

        // The eight apportion fields change names across the boundary. For example, the entity's
        // OuterDiscountApportionWithTax becomes BillMain's OuterDiscountWithTax, and
        // OuterPrepayApportionWithTax becomes OuterPrepayAmountWithTax. Renaming one side means
        // changing this block and its mirror in mainEntityMapToBillEntity together.
        billMain.setOuterDiscountWithTax( autoBillEntity.getOuterDiscountApportionWithTax() );
        billMain.setOuterDiscountWithoutTax( autoBillEntity.getOuterDiscountApportionWithoutTax() );
        billMain.setInnerDiscountWithTax( autoBillEntity.getInnerDiscountApportionWithTax() );
        billMain.setInnerDiscountWithoutTax( autoBillEntity.getInnerDiscountApportionWithoutTax() );
        billMain.setOuterPrepayAmountWithTax( autoBillEntity.getOuterPrepayApportionWithTax() );
        billMain.setOuterPrepayAmountWithoutTax( autoBillEntity.getOuterPrepayApportionWithoutTax() );
        billMain.setInnerPrepayAmountWithTax( autoBillEntity.getInnerPrepayApportionWithTax() );
        billMain.setInnerPrepayAmountWithoutTax( autoBillEntity.getInnerPrepayApportionWithoutTax() );
        // From here on, source and target share getter and setter names, so each line is a plain
        // value copy with no conversion.
        billMain.setSalesbillId( autoBillEntity.getSalesbillId() );
        billMain.setSalesbillNo( autoBillEntity.getSalesbillNo() );
        billMain.setOriginSalesbillNo( autoBillEntity.getOriginSalesbillNo() );
        billMain.setSellerNo( autoBillEntity.getSellerNo() );
        billMain.setSellerName( autoBillEntity.getSellerName() );
        billMain.setSellerTaxNo( autoBillEntity.getSellerTaxNo() );
        billMain.setSellerTel( autoBillEntity.getSellerTel() );
        billMain.setSellerAddress( autoBillEntity.getSellerAddress() );
        billMain.setSellerBankName( autoBillEntity.getSellerBankName() );
        billMain.setSellerBankAccount( autoBillEntity.getSellerBankAccount() );
        billMain.setSellerGroupId( autoBillEntity.getSellerGroupId() );
        billMain.setSellerId( autoBillEntity.getSellerId() );
        billMain.setPurchaserNo( autoBillEntity.getPurchaserNo() );
        billMain.setPurchaserName( autoBillEntity.getPurchaserName() );
        billMain.setPurchaserTaxNo( autoBillEntity.getPurchaserTaxNo() );
        billMain.setPurchaserTel( autoBillEntity.getPurchaserTel() );
        billMain.setPurchaserAddress( autoBillEntity.getPurchaserAddress() );
        billMain.setPurchaserBankName( autoBillEntity.getPurchaserBankName() );
        billMain.setPurchaserBankAccount( autoBillEntity.getPurchaserBankAccount() );
        billMain.setPurchaserGroupId( autoBillEntity.getPurchaserGroupId() );
        billMain.setPurchaserId( autoBillEntity.getPurchaserId() );
        billMain.setBusinessBillType( autoBillEntity.getBusinessBillType() );
        billMain.setSystemOrig( autoBillEntity.getSystemOrig() );
        billMain.setSalesbillType( autoBillEntity.getSalesbillType() );
        billMain.setReceiptType( autoBillEntity.getReceiptType() );
        billMain.setInvoiceType( autoBillEntity.getInvoiceType() );
        billMain.setPriceMethod( autoBillEntity.getPriceMethod() );
        billMain.setAmountWithTax( autoBillEntity.getAmountWithTax() );
        billMain.setAmountWithoutTax( autoBillEntity.getAmountWithoutTax() );
        billMain.setOriginAmount( autoBillEntity.getOriginAmount() );
        billMain.setTaxAmount( autoBillEntity.getTaxAmount() );
        billMain.setAlreadyMakeAmountWithTax( autoBillEntity.getAlreadyMakeAmountWithTax() );
        billMain.setAlreadyMakeAmountWithoutTax( autoBillEntity.getAlreadyMakeAmountWithoutTax() );
        billMain.setAlreadyMakeAmountTaxAmount( autoBillEntity.getAlreadyMakeAmountTaxAmount() );
        billMain.setFreezeAmountWithTax( autoBillEntity.getFreezeAmountWithTax() );
        billMain.setFreezeAmountWithoutTax( autoBillEntity.getFreezeAmountWithoutTax() );
        billMain.setFreezeAmountTaxAmount( autoBillEntity.getFreezeAmountTaxAmount() );
        billMain.setDiscountWithTaxTotal( autoBillEntity.getDiscountWithTaxTotal() );
        billMain.setDiscountWithoutTaxTotal( autoBillEntity.getDiscountWithoutTaxTotal() );
        billMain.setDiscountTaxAmountTotal( autoBillEntity.getDiscountTaxAmountTotal() );
        billMain.setCooperateFlag( autoBillEntity.getCooperateFlag() );
        billMain.setUploadConfirmFlag( autoBillEntity.getUploadConfirmFlag() );
        billMain.setReceiveConfirmFlag( autoBillEntity.getReceiveConfirmFlag() );
        billMain.setMakeoutStatus( autoBillEntity.getMakeoutStatus() );
        billMain.setStatus( autoBillEntity.getStatus() );
        billMain.setModifyStatus( autoBillEntity.getModifyStatus() );
        billMain.setOriginInvoiceNo( autoBillEntity.getOriginInvoiceNo() );
        billMain.setOriginInvoiceCode( autoBillEntity.getOriginInvoiceCode() );
        billMain.setOriginInvoiceType( autoBillEntity.getOriginInvoiceType() );
        billMain.setOriginPaperDrawDate( autoBillEntity.getOriginPaperDrawDate() );
        billMain.setRedNotification( autoBillEntity.getRedNotification() );
        billMain.setCheckerName( autoBillEntity.getCheckerName() );
        billMain.setCashierName( autoBillEntity.getCashierName() );
        billMain.setInvoicerName( autoBillEntity.getInvoicerName() );
        billMain.setReceiveUserEmail( autoBillEntity.getReceiveUserEmail() );
        billMain.setReceiveUserTel( autoBillEntity.getReceiveUserTel() );
        billMain.setCreateUser( autoBillEntity.getCreateUser() );
        billMain.setUpdateUser( autoBillEntity.getUpdateUser() );
        billMain.setSysOrgId( autoBillEntity.getSysOrgId() );
        billMain.setDeleteToken( autoBillEntity.getDeleteToken() );
        billMain.setUsingStatus( autoBillEntity.getUsingStatus() );
        billMain.setSellerTenantId( autoBillEntity.getSellerTenantId() );
        billMain.setPurchaserTenantId( autoBillEntity.getPurchaserTenantId() );
        billMain.setRemark( autoBillEntity.getRemark() );
        // BillExtendMap must be a Map for the HashMap copy constructor below to accept it. That
        // copy gives BillMain its own top-level map. If a key such as "k" is later put into
        // BillMain's map, the entity's map does not change, but both maps still point to the same
        // value objects.
        BillExtendMap billExtendMap = autoBillEntity.getExtendJson();
        // When the entity has no extension map, setExtendJson is skipped entirely, so BillMain's
        // extendJson keeps whatever its constructor set instead of getting an empty map.
        if ( billExtendMap != null ) {
            billMain.setExtendJson( new HashMap<>( billExtendMap ) );
        }
        // The timestamps are the only fields converted rather than copied. DateUtils.format
        // produces BillMain's form, and mainEntityMapToBillEntity uses DateUtils.parse to turn it
        // back. The two calls must stay paired for a round trip to give back equal times.
        billMain.setCreateTime( DateUtils.format( autoBillEntity.getCreateTime() ) );
        billMain.setUpdateTime( DateUtils.format( autoBillEntity.getUpdateTime() ) );

        // Runs last, after every direct copy, so anything it writes onto billMain is not
        // overwritten by the assignments above. It receives both the entity and the half-filled
        // BillMain.
        parseBillMainExt(autoBillEntity, billMain);

        return billMain;
    }

    /**
     * Maps a list element by element and keeps order and size. A null list returns null, not an
     * empty list. A null element becomes a null entry at the same index: for input [a, null, c],
     * the result is [mapped a, null, mapped c], still three items long.
     */
    @Override
    public List<BillMain> mainEntitiesMapToBillMains(List<OrdAutoSalesbillEntity> autoBillEntities) {
        if ( autoBillEntities == null ) {
            return null;
        }

        // The capacity is set to the input size so the result list does not resize while it fills.
        // An empty input gives an empty, non-null list.
        List<BillMain> list = new ArrayList<BillMain>( autoBillEntities.size() );
        for ( OrdAutoSalesbillEntity ordAutoSalesbillEntity : autoBillEntities ) {
            list.add( mainEntityMapToBillMain( ordAutoSalesbillEntity ) );
        }

        return list;
    }

    /**
     * Reverse of mainEntityMapToBillMain: builds a new auto sales-bill entity from a BillMain and
     * returns null for a null input. The apportion names are mapped back to the entity's spelling,
     * for example InnerPrepayAmountWithoutTax becomes InnerPrepayApportionWithoutTax.
     */
    @Override
    public OrdAutoSalesbillEntity mainEntityMapToBillEntity(BillMain billMain) {
        if ( billMain == null ) {
            return null;
        }

        OrdAutoSalesbillEntity ordAutoSalesbillEntity = new OrdAutoSalesbillEntity();

        // These eight lines undo the renames made in mainEntityMapToBillMain. Keep both blocks in
        // step, or a round trip will lose discount and prepay amounts.
        ordAutoSalesbillEntity.setOuterDiscountApportionWithTax( billMain.getOuterDiscountWithTax() );
        ordAutoSalesbillEntity.setOuterDiscountApportionWithoutTax( billMain.getOuterDiscountWithoutTax() );
        ordAutoSalesbillEntity.setInnerDiscountApportionWithTax( billMain.getInnerDiscountWithTax() );
        ordAutoSalesbillEntity.setInnerDiscountApportionWithoutTax( billMain.getInnerDiscountWithoutTax() );
        ordAutoSalesbillEntity.setOuterPrepayApportionWithTax( billMain.getOuterPrepayAmountWithTax() );
        ordAutoSalesbillEntity.setOuterPrepayApportionWithoutTax( billMain.getOuterPrepayAmountWithoutTax() );
        ordAutoSalesbillEntity.setInnerPrepayApportionWithTax( billMain.getInnerPrepayAmountWithTax() );
        ordAutoSalesbillEntity.setInnerPrepayApportionWithoutTax( billMain.getInnerPrepayAmountWithoutTax() );
        ordAutoSalesbillEntity.setSalesbillId( billMain.getSalesbillId() );
        ordAutoSalesbillEntity.setSalesbillNo( billMain.getSalesbillNo() );
        ordAutoSalesbillEntity.setOriginSalesbillNo( billMain.getOriginSalesbillNo() );
        ordAutoSalesbillEntity.setSellerNo( billMain.getSellerNo() );
        ordAutoSalesbillEntity.setSellerName( billMain.getSellerName() );
        ordAutoSalesbillEntity.setSellerTaxNo( billMain.getSellerTaxNo() );
        ordAutoSalesbillEntity.setSellerTel( billMain.getSellerTel() );
        ordAutoSalesbillEntity.setSellerAddress( billMain.getSellerAddress() );
        ordAutoSalesbillEntity.setSellerBankName( billMain.getSellerBankName() );
        ordAutoSalesbillEntity.setSellerBankAccount( billMain.getSellerBankAccount() );
        ordAutoSalesbillEntity.setSellerGroupId( billMain.getSellerGroupId() );
        ordAutoSalesbillEntity.setSellerId( billMain.getSellerId() );
        ordAutoSalesbillEntity.setPurchaserNo( billMain.getPurchaserNo() );
        ordAutoSalesbillEntity.setPurchaserName( billMain.getPurchaserName() );
        ordAutoSalesbillEntity.setPurchaserTaxNo( billMain.getPurchaserTaxNo() );
        ordAutoSalesbillEntity.setPurchaserTel( billMain.getPurchaserTel() );
        ordAutoSalesbillEntity.setPurchaserAddress( billMain.getPurchaserAddress() );
        ordAutoSalesbillEntity.setPurchaserBankName( billMain.getPurchaserBankName() );
        ordAutoSalesbillEntity.setPurchaserBankAccount( billMain.getPurchaserBankAccount() );
        ordAutoSalesbillEntity.setPurchaserGroupId( billMain.getPurchaserGroupId() );
        ordAutoSalesbillEntity.setPurchaserId( billMain.getPurchaserId() );
        ordAutoSalesbillEntity.setBusinessBillType( billMain.getBusinessBillType() );
        ordAutoSalesbillEntity.setSystemOrig( billMain.getSystemOrig() );
        ordAutoSalesbillEntity.setSalesbillType( billMain.getSalesbillType() );
        ordAutoSalesbillEntity.setReceiptType( billMain.getReceiptType() );
        ordAutoSalesbillEntity.setInvoiceType( billMain.getInvoiceType() );
        ordAutoSalesbillEntity.setPriceMethod( billMain.getPriceMethod() );
        ordAutoSalesbillEntity.setAmountWithTax( billMain.getAmountWithTax() );
        ordAutoSalesbillEntity.setAmountWithoutTax( billMain.getAmountWithoutTax() );
        ordAutoSalesbillEntity.setOriginAmount( billMain.getOriginAmount() );
        ordAutoSalesbillEntity.setTaxAmount( billMain.getTaxAmount() );
        ordAutoSalesbillEntity.setAlreadyMakeAmountWithTax( billMain.getAlreadyMakeAmountWithTax() );
        ordAutoSalesbillEntity.setAlreadyMakeAmountWithoutTax( billMain.getAlreadyMakeAmountWithoutTax() );
        ordAutoSalesbillEntity.setAlreadyMakeAmountTaxAmount( billMain.getAlreadyMakeAmountTaxAmount() );
        ordAutoSalesbillEntity.setFreezeAmountWithTax( billMain.getFreezeAmountWithTax() );
        ordAutoSalesbillEntity.setFreezeAmountWithoutTax( billMain.getFreezeAmountWithoutTax() );
        ordAutoSalesbillEntity.setFreezeAmountTaxAmount( billMain.getFreezeAmountTaxAmount() );
        ordAutoSalesbillEntity.setDiscountWithTaxTotal( billMain.getDiscountWithTaxTotal() );
        ordAutoSalesbillEntity.setDiscountWithoutTaxTotal( billMain.getDiscountWithoutTaxTotal() );
        ordAutoSalesbillEntity.setDiscountTaxAmountTotal( billMain.getDiscountTaxAmountTotal() );
        ordAutoSalesbillEntity.setCooperateFlag( billMain.getCooperateFlag() );
        ordAutoSalesbillEntity.setUploadConfirmFlag( billMain.getUploadConfirmFlag() );
        ordAutoSalesbillEntity.setReceiveConfirmFlag( billMain.getReceiveConfirmFlag() );
        ordAutoSalesbillEntity.setMakeoutStatus( billMain.getMakeoutStatus() );
        ordAutoSalesbillEntity.setStatus( billMain.getStatus() );
        ordAutoSalesbillEntity.setModifyStatus( billMain.getModifyStatus() );
        ordAutoSalesbillEntity.setOriginInvoiceNo( billMain.getOriginInvoiceNo() );
        ordAutoSalesbillEntity.setOriginInvoiceCode( billMain.getOriginInvoiceCode() );
        ordAutoSalesbillEntity.setOriginInvoiceType( billMain.getOriginInvoiceType() );
        ordAutoSalesbillEntity.setOriginPaperDrawDate( billMain.getOriginPaperDrawDate() );
        ordAutoSalesbillEntity.setRedNotification( billMain.getRedNotification() );
        ordAutoSalesbillEntity.setCheckerName( billMain.getCheckerName() );
        ordAutoSalesbillEntity.setCashierName( billMain.getCashierName() );
        ordAutoSalesbillEntity.setInvoicerName( billMain.getInvoicerName() );
        ordAutoSalesbillEntity.setReceiveUserEmail( billMain.getReceiveUserEmail() );
        ordAutoSalesbillEntity.setReceiveUserTel( billMain.getReceiveUserTel() );
        ordAutoSalesbillEntity.setCreateUser( billMain.getCreateUser() );
        ordAutoSalesbillEntity.setUpdateUser( billMain.getUpdateUser() );
        ordAutoSalesbillEntity.setSysOrgId( billMain.getSysOrgId() );
        ordAutoSalesbillEntity.setDeleteToken( billMain.getDeleteToken() );
        ordAutoSalesbillEntity.setUsingStatus( billMain.getUsingStatus() );
        ordAutoSalesbillEntity.setSellerTenantId( billMain.getSellerTenantId() );
        ordAutoSalesbillEntity.setPurchaserTenantId( billMain.getPurchaserTenantId() );
        ordAutoSalesbillEntity.setRemark( billMain.getRemark() );
        // The plain Map from BillMain is wrapped in a new BillExtendMap, so the entity does not
        // hold the BillMain's map instance directly. A null map leaves the entity's extendJson
        // unset rather than empty.
        Map<String, Object> map = billMain.getExtendJson();
        if ( map != null ) {
            ordAutoSalesbillEntity.setExtendJson( new BillExtendMap( map ) );
        }
        // DateUtils.parse turns BillMain's time values back into the entity's type, the inverse of
        // the format calls in mainEntityMapToBillMain.
        ordAutoSalesbillEntity.setCreateTime( DateUtils.parse( billMain.getCreateTime() ) );
        ordAutoSalesbillEntity.setUpdateTime( DateUtils.parse( billMain.getUpdateTime() ) );

        // Called after every direct field is set, so whatever it writes onto the entity takes
        // precedence over the copies above. It reads from the same BillMain that supplied those
        // copies.
        serializeBillMainExt(billMain, ordAutoSalesbillEntity);

        return ordAutoSalesbillEntity;
    }

    /**
     * Reverse list mapping with the same rules as mainEntitiesMapToBillMains: a null list gives
     * null, order and size are kept, and null elements stay as null entries.
     */
    @Override
    public List<OrdAutoSalesbillEntity> mainMapToBillEntities(List<BillMain> billMains) {
        if ( billMains == null ) {
            return null;
        }

        List<OrdAutoSalesbillEntity> list = new ArrayList<OrdAutoSalesbillEntity>( billMains.size() );
        for ( BillMain billMain : billMains ) {
            list.add( mainEntityMapToBillEntity( billMain ) );
        }

        return list;
    }

    /**
     * Overwrites the eight extension fields of an existing BillMain with the values from
     * billMainExt. Null values are copied too, so a null addressee in billMainExt clears the
     * BillMain's addressee. No new object is returned; the caller's billMain changes in place.
     */
    @Override
    public void updateMainExt(BillMainExt billMainExt, BillMain billMain) {
        // A null billMainExt leaves billMain untouched. A non-null billMainExt with a null
        // billMain would throw a NullPointerException on the first setter, so callers must pass a
        // BillMain whenever they pass an extension.
        if ( billMainExt == null ) {
            return;
        }

        // Every setter reads the same field name from billMainExt, so customerNo, the addressee
        // details, direction and logisticRemark map one to one with no conversion.
        billMain.setCustomerNo( billMainExt.getCustomerNo() );
        billMain.setAddressee( billMainExt.getAddressee() );
        billMain.setAddresseeTel( billMainExt.getAddresseeTel() );
        billMain.setAddresseeProvince( billMainExt.getAddresseeProvince() );
        billMain.setAddresseeCity( billMainExt.getAddresseeCity() );
        billMain.setAddresseeCounty( billMainExt.getAddresseeCounty() );
        billMain.setDirection( billMainExt.getDirection() );
        billMain.setLogisticRemark( billMainExt.getLogisticRemark() );
    }

    /**
     * Pulls the same eight extension fields out of a BillMain into a new BillMainExt. It is the
     * read-side counterpart of updateMainExt. A null BillMain gives null.
     */
    @Override
    public BillMainExt mainMapToExt(BillMain billMain) {
        if ( billMain == null ) {
            return null;
        }

        BillMainExt billMainExt = new BillMainExt();

        // Values are copied as-is, including nulls, so a BillMain with no customerNo produces a
        // BillMainExt whose customerNo is also null.
        billMainExt.setCustomerNo( billMain.getCustomerNo() );
        billMainExt.setAddressee( billMain.getAddressee() );
        billMainExt.setAddresseeTel( billMain.getAddresseeTel() );
        billMainExt.setAddresseeProvince( billMain.getAddresseeProvince() );
        billMainExt.setAddresseeCity( billMain.getAddresseeCity() );
        billMainExt.setAddresseeCounty( billMain.getAddresseeCounty() );
        billMainExt.setDirection( billMain.getDirection() );
        billMainExt.setLogisticRemark( billMain.getLogisticRemark() );

        return billMainExt;
    }

    /**
     * Converts a list of auto sales bills into normal sales-bill entities by delegating to
     * autoToNormalBill. A null list gives null, and a null element gives a null entry at the same
     * position.
     */
    @Override
    public List<OrdSalesbillEntity> autoToNormalBills(List<OrdAutoSalesbillEntity> entities) {
        if ( entities == null ) {
            return null;
        }

        List<OrdSalesbillEntity> list = new ArrayList<OrdSalesbillEntity>( entities.size() );
        for ( OrdAutoSalesbillEntity ordAutoSalesbillEntity : entities ) {
            list.add( autoToNormalBill( ordAutoSalesbillEntity ) );
        }

        return list;
    }

    /**
     * Copies an auto sales bill straight into a normal sales-bill entity without passing through
     * BillMain. So neither parseBillMainExt nor serializeBillMainExt runs here, and no DateUtils
     * conversion takes place. A null input gives null.
     */
    @Override
    public OrdSalesbillEntity autoToNormalBill(OrdAutoSalesbillEntity autoBill) {
        if ( autoBill == null ) {
            return null;
        }

        OrdSalesbillEntity ordSalesbillEntity = new OrdSalesbillEntity();

        // Both entity types use the same property names, including the apportion fields below, so
        // every line copies without renaming. This differs from the BillMain mappings above.
        ordSalesbillEntity.setSalesbillId( autoBill.getSalesbillId() );
        ordSalesbillEntity.setSalesbillNo( autoBill.getSalesbillNo() );
        ordSalesbillEntity.setOriginSalesbillNo( autoBill.getOriginSalesbillNo() );
        ordSalesbillEntity.setSellerNo( autoBill.getSellerNo() );
        ordSalesbillEntity.setSellerName( autoBill.getSellerName() );
        ordSalesbillEntity.setSellerTaxNo( autoBill.getSellerTaxNo() );
        ordSalesbillEntity.setSellerTel( autoBill.getSellerTel() );
        ordSalesbillEntity.setSellerAddress( autoBill.getSellerAddress() );
        ordSalesbillEntity.setSellerBankName( autoBill.getSellerBankName() );
        ordSalesbillEntity.setSellerBankAccount( autoBill.getSellerBankAccount() );
        ordSalesbillEntity.setSellerGroupId( autoBill.getSellerGroupId() );
        ordSalesbillEntity.setSellerId( autoBill.getSellerId() );
        ordSalesbillEntity.setPurchaserNo( autoBill.getPurchaserNo() );
        ordSalesbillEntity.setPurchaserName( autoBill.getPurchaserName() );
        ordSalesbillEntity.setPurchaserTaxNo( autoBill.getPurchaserTaxNo() );
        ordSalesbillEntity.setPurchaserTel( autoBill.getPurchaserTel() );
        ordSalesbillEntity.setPurchaserAddress( autoBill.getPurchaserAddress() );
        ordSalesbillEntity.setPurchaserBankName( autoBill.getPurchaserBankName() );
        ordSalesbillEntity.setPurchaserBankAccount( autoBill.getPurchaserBankAccount() );
        ordSalesbillEntity.setPurchaserGroupId( autoBill.getPurchaserGroupId() );
        ordSalesbillEntity.setPurchaserId( autoBill.getPurchaserId() );
        ordSalesbillEntity.setBusinessBillType( autoBill.getBusinessBillType() );
        ordSalesbillEntity.setSystemOrig( autoBill.getSystemOrig() );
        ordSalesbillEntity.setSalesbillType( autoBill.getSalesbillType() );
        ordSalesbillEntity.setReceiptType( autoBill.getReceiptType() );
        ordSalesbillEntity.setInvoiceType( autoBill.getInvoiceType() );
        ordSalesbillEntity.setPriceMethod( autoBill.getPriceMethod() );
        ordSalesbillEntity.setAmountWithTax( autoBill.getAmountWithTax() );
        ordSalesbillEntity.setAmountWithoutTax( autoBill.getAmountWithoutTax() );
        ordSalesbillEntity.setOriginAmount( autoBill.getOriginAmount() );
        ordSalesbillEntity.setTaxAmount( autoBill.getTaxAmount() );
        ordSalesbillEntity.setAlreadyMakeAmountWithTax( autoBill.getAlreadyMakeAmountWithTax() );
        ordSalesbillEntity.setAlreadyMakeAmountWithoutTax( autoBill.getAlreadyMakeAmountWithoutTax() );
        ordSalesbillEntity.setAlreadyMakeAmountTaxAmount( autoBill.getAlreadyMakeAmountTaxAmount() );
        ordSalesbillEntity.setFreezeAmountWithTax( autoBill.getFreezeAmountWithTax() );
        ordSalesbillEntity.setFreezeAmountWithoutTax( autoBill.getFreezeAmountWithoutTax() );
        ordSalesbillEntity.setFreezeAmountTaxAmount( autoBill.getFreezeAmountTaxAmount() );
        ordSalesbillEntity.setDiscountWithTaxTotal( autoBill.getDiscountWithTaxTotal() );
        ordSalesbillEntity.setDiscountWithoutTaxTotal( autoBill.getDiscountWithoutTaxTotal() );
        ordSalesbillEntity.setDiscountTaxAmountTotal( autoBill.getDiscountTaxAmountTotal() );
        // Unlike in mainEntityMapToBillMain, the apportion names are kept here, because
        // OrdSalesbillEntity spells them the same way as the auto entity.
        ordSalesbillEntity.setOuterDiscountApportionWithTax( autoBill.getOuterDiscountApportionWithTax() );
        ordSalesbillEntity.setOuterDiscountApportionWithoutTax( autoBill.getOuterDiscountApportionWithoutTax() );
        ordSalesbillEntity.setInnerDiscountApportionWithTax( autoBill.getInnerDiscountApportionWithTax() );
        ordSalesbillEntity.setInnerDiscountApportionWithoutTax( autoBill.getInnerDiscountApportionWithoutTax() );
        ordSalesbillEntity.setOuterPrepayApportionWithTax( autoBill.getOuterPrepayApportionWithTax() );
        ordSalesbillEntity.setOuterPrepayApportionWithoutTax( autoBill.getOuterPrepayApportionWithoutTax() );
        ordSalesbillEntity.setInnerPrepayApportionWithTax( autoBill.getInnerPrepayApportionWithTax() );
        ordSalesbillEntity.setInnerPrepayApportionWithoutTax( autoBill.getInnerPrepayApportionWithoutTax() );
        ordSalesbillEntity.setCooperateFlag( autoBill.getCooperateFlag() );
        ordSalesbillEntity.setUploadConfirmFlag( autoBill.getUploadConfirmFlag() );
        ordSalesbillEntity.setReceiveConfirmFlag( autoBill.getReceiveConfirmFlag() );
        ordSalesbillEntity.setMakeoutStatus( autoBill.getMakeoutStatus() );
        ordSalesbillEntity.setStatus( autoBill.getStatus() );
        ordSalesbillEntity.setModifyStatus( autoBill.getModifyStatus() );
        ordSalesbillEntity.setOriginInvoiceNo( autoBill.getOriginInvoiceNo() );
        ordSalesbillEntity.setOriginInvoiceCode( autoBill.getOriginInvoiceCode() );
        ordSalesbillEntity.setOriginInvoiceType( autoBill.getOriginInvoiceType() );
        ordSalesbillEntity.setOriginPaperDrawDate( autoBill.getOriginPaperDrawDate() );
        ordSalesbillEntity.setRedNotification( autoBill.getRedNotification() );
        ordSalesbillEntity.setCheckerName( autoBill.getCheckerName() );
        ordSalesbillEntity.setCashierName( autoBill.getCashierName() );
        ordSalesbillEntity.setInvoicerName( autoBill.getInvoicerName() );
        ordSalesbillEntity.setReceiveUserEmail( autoBill.getReceiveUserEmail() );
        ordSalesbillEntity.setReceiveUserTel( autoBill.getReceiveUserTel() );
        // The create and update times are passed across unchanged, with no DateUtils call, because
        // both entities store them in the same form.
        ordSalesbillEntity.setCreateTime( autoBill.getCreateTime() );
        ordSalesbillEntity.setCreateUser( autoBill.getCreateUser() );
        ordSalesbillEntity.setUpdateTime( autoBill.getUpdateTime() );
        ordSalesbillEntity.setUpdateUser( autoBill.getUpdateUser() );
        ordSalesbillEntity.setSysOrgId( autoBill.getSysOrgId() );
        ordSalesbillEntity.setDeleteToken( autoBill.getDeleteToken() );
        ordSalesbillEntity.setUsingStatus( autoBill.getUsingStatus() );
        ordSalesbillEntity.setSellerTenantId( autoBill.getSellerTenantId() );
        ordSalesbillEntity.setPurchaserTenantId( autoBill.getPurchaserTenantId() );
        ordSalesbillEntity.setRemark( autoBill.getRemark() );
        // The extension map is wrapped in a new BillExtendMap, so the normal bill does not share
        // the auto bill's map instance. Adding a key to one does not change the other, though the
        // values they hold are the same objects. A null map leaves extendJson unset.
        BillExtendMap billExtendMap = autoBill.getExtendJson();
        if ( billExtendMap != null ) {
            ordSalesbillEntity.setExtendJson( new BillExtendMap( billExtendMap ) );
        }

        // The returned entity is freshly built, and the auto bill passed in is never modified by
        // this method.
        return ordSalesbillEntity;
    }
}
