/*
 * Converts between the sales bill entity and the bill-update view object, in both directions and
 * for single objects or lists. It also moves the delivery and extension fields between that view
 * object and a separate extension object. Entity-to-view copies a fixed set of seller, purchaser,
 * invoice, staff, receiver and remark fields one by one, then passes both objects to
 * parseBillMainExt. View-to-entity copies the same set, then calls serializeBillMainExt. The list
 * methods reuse the single-object methods, and updateMainExt and mainMapToExt copy the same
 * thirty-two extension fields in opposite directions, keeping no state between calls.
 */
package com.calnelor.receipt.mapstruct;

import com.calnelor.receipt.repository.model.OrdSalesbillEntity;
import com.calnelor.receipt.vo.BillMainExt;
import com.calnelor.receipt.vo.BillUpdateMain;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring component so it can be injected wherever BillUpdateMainMapper is
 * required.
 */
@Component
public class BillUpdateMainMapperImpl implements BillUpdateMainMapper {

    /**
     * Builds a fresh view object from the entity. A null entity yields null rather than an empty
     * object, so callers must null-check the result. Any entity field not copied below stays at
     * the view object's default.
     */
    @Override
    public BillUpdateMain mainEntityMapToBillMain(OrdSalesbillEntity billEntity) {
        if ( billEntity == null ) {
            return null;
        }

        BillUpdateMain billUpdateMain = new BillUpdateMain();

        // Twenty-six direct copies, assigned by reference with no conversion, so a null in the
        // entity becomes a null in the view.
        billUpdateMain.setSellerNo( billEntity.getSellerNo() );
        billUpdateMain.setSellerName( billEntity.getSellerName() );
        billUpdateMain.setSellerTaxNo( billEntity.getSellerTaxNo() );
        billUpdateMain.setSellerTel( billEntity.getSellerTel() );
        billUpdateMain.setSellerAddress( billEntity.getSellerAddress() );
        billUpdateMain.setSellerBankName( billEntity.getSellerBankName() );
        billUpdateMain.setSellerBankAccount( billEntity.getSellerBankAccount() );
        billUpdateMain.setPurchaserNo( billEntity.getPurchaserNo() );
        billUpdateMain.setPurchaserName( billEntity.getPurchaserName() );
        billUpdateMain.setPurchaserTaxNo( billEntity.getPurchaserTaxNo() );
        billUpdateMain.setPurchaserTel( billEntity.getPurchaserTel() );
        billUpdateMain.setPurchaserAddress( billEntity.getPurchaserAddress() );
        billUpdateMain.setPurchaserBankName( billEntity.getPurchaserBankName() );
        billUpdateMain.setPurchaserBankAccount( billEntity.getPurchaserBankAccount() );
        billUpdateMain.setInvoiceType( billEntity.getInvoiceType() );
        billUpdateMain.setOriginInvoiceNo( billEntity.getOriginInvoiceNo() );
        billUpdateMain.setOriginInvoiceCode( billEntity.getOriginInvoiceCode() );
        billUpdateMain.setOriginInvoiceType( billEntity.getOriginInvoiceType() );
        billUpdateMain.setOriginPaperDrawDate( billEntity.getOriginPaperDrawDate() );
        billUpdateMain.setRedNotification( billEntity.getRedNotification() );
        billUpdateMain.setCheckerName( billEntity.getCheckerName() );
        billUpdateMain.setCashierName( billEntity.getCashierName() );
        billUpdateMain.setInvoicerName( billEntity.getInvoicerName() );
        billUpdateMain.setReceiveUserEmail( billEntity.getReceiveUserEmail() );
        billUpdateMain.setReceiveUserTel( billEntity.getReceiveUserTel() );
        billUpdateMain.setRemark( billEntity.getRemark() );

        // Runs only after the direct copies, so anything it writes onto billUpdateMain is applied
        // last and wins over the values set above.
        parseBillMainExt(billEntity,billUpdateMain);

        return billUpdateMain;
    }

    /**
     * Returns null for a null list and an empty list for an empty one. Order is kept and each
     * element goes through mainEntityMapToBillMain, so a null element becomes a null entry: for
     * example, [a, null, b] gives [A, null, B].
     */
    @Override
    public List<BillUpdateMain> mainEntitiesMapToBillMains(List<OrdSalesbillEntity> billEntities) {
        if ( billEntities == null ) {
            return null;
        }

        // Presized to the source size because exactly one output is added per input.
        List<BillUpdateMain> list = new ArrayList<BillUpdateMain>( billEntities.size() );
        for ( OrdSalesbillEntity ordSalesbillEntity : billEntities ) {
            list.add( mainEntityMapToBillMain( ordSalesbillEntity ) );
        }

        return list;
    }

    /**
     * Reverse of mainEntityMapToBillMain over the same twenty-six fields. It creates a new entity
     * rather than updating an existing one, and null input gives null.
     */
    @Override
    public OrdSalesbillEntity mainEntityMapToBillEntity(BillUpdateMain billMain) {
        if ( billMain == null ) {
            return null;
        }

        OrdSalesbillEntity ordSalesbillEntity = new OrdSalesbillEntity();

        ordSalesbillEntity.setSellerNo( billMain.getSellerNo() );
        ordSalesbillEntity.setSellerName( billMain.getSellerName() );
        ordSalesbillEntity.setSellerTaxNo( billMain.getSellerTaxNo() );
        ordSalesbillEntity.setSellerTel( billMain.getSellerTel() );
        ordSalesbillEntity.setSellerAddress( billMain.getSellerAddress() );
        ordSalesbillEntity.setSellerBankName( billMain.getSellerBankName() );
        ordSalesbillEntity.setSellerBankAccount( billMain.getSellerBankAccount() );
        ordSalesbillEntity.setPurchaserNo( billMain.getPurchaserNo() );
        ordSalesbillEntity.setPurchaserName( billMain.getPurchaserName() );
        ordSalesbillEntity.setPurchaserTaxNo( billMain.getPurchaserTaxNo() );
        ordSalesbillEntity.setPurchaserTel( billMain.getPurchaserTel() );
        ordSalesbillEntity.setPurchaserAddress( billMain.getPurchaserAddress() );
        ordSalesbillEntity.setPurchaserBankName( billMain.getPurchaserBankName() );
        ordSalesbillEntity.setPurchaserBankAccount( billMain.getPurchaserBankAccount() );
        ordSalesbillEntity.setInvoiceType( billMain.getInvoiceType() );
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
        ordSalesbillEntity.setRemark( billMain.getRemark() );

        // Called after the plain fields are set, so what it writes is not overwritten by them.
        serializeBillMainExt(billMain,ordSalesbillEntity);

        return ordSalesbillEntity;
    }

    /**
     * Same contract as mainEntitiesMapToBillMains in the other direction: null list gives null,
     * empty gives empty, order is kept and null elements stay null.
     */
    @Override
    public List<OrdSalesbillEntity> mainMapToBillEntities(List<BillUpdateMain> billMains) {
        if ( billMains == null ) {
            return null;
        }

        List<OrdSalesbillEntity> list = new ArrayList<OrdSalesbillEntity>( billMains.size() );
        for ( BillUpdateMain billUpdateMain : billMains ) {
            list.add( mainEntityMapToBillEntity( billUpdateMain ) );
        }

        return list;
    }

    /**
     * Copies the seven delivery fields and ext1 to ext25 from billMainExt onto an existing
     * billMain in place and returns nothing. A null billMainExt leaves billMain untouched.
     * billMain is dereferenced without a check, so it must be non-null whenever billMainExt is
     * not. Null values in billMainExt are written through and clear the matching fields.
     */
    @Override
    public void updateMainExt(BillMainExt billMainExt, BillUpdateMain billMain) {
        if ( billMainExt == null ) {
            return;
        }

        billMain.setAddressee( billMainExt.getAddressee() );
        billMain.setAddresseeTel( billMainExt.getAddresseeTel() );
        billMain.setAddresseeProvince( billMainExt.getAddresseeProvince() );
        billMain.setAddresseeCity( billMainExt.getAddresseeCity() );
        billMain.setAddresseeCounty( billMainExt.getAddresseeCounty() );
        billMain.setDirection( billMainExt.getDirection() );
        billMain.setLogisticRemark( billMainExt.getLogisticRemark() );
        billMain.setExt1( billMainExt.getExt1() );
        billMain.setExt2( billMainExt.getExt2() );
        billMain.setExt3( billMainExt.getExt3() );
        billMain.setExt4( billMainExt.getExt4() );
        billMain.setExt5( billMainExt.getExt5() );
        billMain.setExt6( billMainExt.getExt6() );
        billMain.setExt7( billMainExt.getExt7() );
        billMain.setExt8( billMainExt.getExt8() );
        billMain.setExt9( billMainExt.getExt9() );
        billMain.setExt10( billMainExt.getExt10() );
        billMain.setExt11( billMainExt.getExt11() );
        billMain.setExt12( billMainExt.getExt12() );
        billMain.setExt13( billMainExt.getExt13() );
        billMain.setExt14( billMainExt.getExt14() );
        billMain.setExt15( billMainExt.getExt15() );
        billMain.setExt16( billMainExt.getExt16() );
        billMain.setExt17( billMainExt.getExt17() );
        billMain.setExt18( billMainExt.getExt18() );
        billMain.setExt19( billMainExt.getExt19() );
        billMain.setExt20( billMainExt.getExt20() );
        billMain.setExt21( billMainExt.getExt21() );
        billMain.setExt22( billMainExt.getExt22() );
        billMain.setExt23( billMainExt.getExt23() );
        billMain.setExt24( billMainExt.getExt24() );
        billMain.setExt25( billMainExt.getExt25() );
    }

    /**
     * Inverse of updateMainExt: it builds a new extension object from the same thirty-two fields
     * of billMain and returns null for a null billMain. Calling mainMapToExt and then
     * updateMainExt therefore restores those fields unchanged.
     */
    @Override
    public BillMainExt mainMapToExt(BillUpdateMain billMain) {
        if ( billMain == null ) {
            return null;
        }

        BillMainExt billMainExt = new BillMainExt();

        billMainExt.setAddressee( billMain.getAddressee() );
        billMainExt.setAddresseeTel( billMain.getAddresseeTel() );
        billMainExt.setAddresseeProvince( billMain.getAddresseeProvince() );
        billMainExt.setAddresseeCity( billMain.getAddresseeCity() );
        billMainExt.setAddresseeCounty( billMain.getAddresseeCounty() );
        billMainExt.setDirection( billMain.getDirection() );
        billMainExt.setLogisticRemark( billMain.getLogisticRemark() );
        billMainExt.setExt1( billMain.getExt1() );
        billMainExt.setExt2( billMain.getExt2() );
        billMainExt.setExt3( billMain.getExt3() );
        billMainExt.setExt4( billMain.getExt4() );
        billMainExt.setExt5( billMain.getExt5() );
        billMainExt.setExt6( billMain.getExt6() );
        billMainExt.setExt7( billMain.getExt7() );
        billMainExt.setExt8( billMain.getExt8() );
        billMainExt.setExt9( billMain.getExt9() );
        billMainExt.setExt10( billMain.getExt10() );
        billMainExt.setExt11( billMain.getExt11() );
        billMainExt.setExt12( billMain.getExt12() );
        billMainExt.setExt13( billMain.getExt13() );
        billMainExt.setExt14( billMain.getExt14() );
        billMainExt.setExt15( billMain.getExt15() );
        billMainExt.setExt16( billMain.getExt16() );
        billMainExt.setExt17( billMain.getExt17() );
        billMainExt.setExt18( billMain.getExt18() );
        billMainExt.setExt19( billMain.getExt19() );
        billMainExt.setExt20( billMain.getExt20() );
        billMainExt.setExt21( billMain.getExt21() );
        billMainExt.setExt22( billMain.getExt22() );
        billMainExt.setExt23( billMain.getExt23() );
        billMainExt.setExt24( billMain.getExt24() );
        billMainExt.setExt25( billMain.getExt25() );

        return billMainExt;
    }
}
