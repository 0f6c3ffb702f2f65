/*
 * Copies numbered extension values from item and main update-extension objects into new update
 * objects, one getter-to-setter pair per field. The two methods share no state. Each returns null
 * for null input and otherwise builds a fresh target, so callers never receive the source instance
 * back. The item path carries twenty values and the main path twenty-five.
 */
package com.calnelor.receipt.mapstruct;

import com.calnelor.receipt.vo.BillItemUpdateExt;
import com.calnelor.receipt.vo.BillMainUpdateExt;
import com.calnelor.receipt.vo.BillUpdateItem;
import com.calnelor.receipt.vo.BillUpdateMain;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring component, so Spring can inject it wherever a BillExtUpdateMapper is
 * required.
 */
@Component
public class BillExtUpdateMapperImpl implements BillExtUpdateMapper {

    @Override
    public BillUpdateItem updateItemExtMapToBillItem(BillItemUpdateExt itemUpdateExt) {
        // Null input yields null rather than an empty target, so callers must null-check the
        // result before using it.
        if ( itemUpdateExt == null ) {
            return null;
        }

        BillUpdateItem billUpdateItem = new BillUpdateItem();

        // Each setter is called even when its getter returns null, so a null extension on the
        // source becomes null on the target rather than being skipped.
        billUpdateItem.setExt1( itemUpdateExt.getExt1() );
        billUpdateItem.setExt2( itemUpdateExt.getExt2() );
        billUpdateItem.setExt3( itemUpdateExt.getExt3() );
        billUpdateItem.setExt4( itemUpdateExt.getExt4() );
        billUpdateItem.setExt5( itemUpdateExt.getExt5() );
        billUpdateItem.setExt6( itemUpdateExt.getExt6() );
        billUpdateItem.setExt7( itemUpdateExt.getExt7() );
        billUpdateItem.setExt8( itemUpdateExt.getExt8() );
        billUpdateItem.setExt9( itemUpdateExt.getExt9() );
        billUpdateItem.setExt10( itemUpdateExt.getExt10() );
        billUpdateItem.setExt11( itemUpdateExt.getExt11() );
        billUpdateItem.setExt12( itemUpdateExt.getExt12() );
        billUpdateItem.setExt13( itemUpdateExt.getExt13() );
        billUpdateItem.setExt14( itemUpdateExt.getExt14() );
        billUpdateItem.setExt15( itemUpdateExt.getExt15() );
        billUpdateItem.setExt16( itemUpdateExt.getExt16() );
        billUpdateItem.setExt17( itemUpdateExt.getExt17() );
        billUpdateItem.setExt18( itemUpdateExt.getExt18() );
        billUpdateItem.setExt19( itemUpdateExt.getExt19() );
        billUpdateItem.setExt20( itemUpdateExt.getExt20() );

        return billUpdateItem;
    }

    /**
     * Returns a BillUpdateMain built from the main extension object, using the same null rule and
     * field-by-field copy as the item method.
     */
    @Override
    public BillUpdateMain updateMainExtMapToBillItem(BillMainUpdateExt mainUpdateExt) {
        if ( mainUpdateExt == null ) {
            return null;
        }

        BillUpdateMain billUpdateMain = new BillUpdateMain();

        billUpdateMain.setExt1( mainUpdateExt.getExt1() );
        billUpdateMain.setExt2( mainUpdateExt.getExt2() );
        billUpdateMain.setExt3( mainUpdateExt.getExt3() );
        billUpdateMain.setExt4( mainUpdateExt.getExt4() );
        billUpdateMain.setExt5( mainUpdateExt.getExt5() );
        billUpdateMain.setExt6( mainUpdateExt.getExt6() );
        billUpdateMain.setExt7( mainUpdateExt.getExt7() );
        billUpdateMain.setExt8( mainUpdateExt.getExt8() );
        billUpdateMain.setExt9( mainUpdateExt.getExt9() );
        billUpdateMain.setExt10( mainUpdateExt.getExt10() );
        billUpdateMain.setExt11( mainUpdateExt.getExt11() );
        billUpdateMain.setExt12( mainUpdateExt.getExt12() );
        billUpdateMain.setExt13( mainUpdateExt.getExt13() );
        billUpdateMain.setExt14( mainUpdateExt.getExt14() );
        billUpdateMain.setExt15( mainUpdateExt.getExt15() );
        billUpdateMain.setExt16( mainUpdateExt.getExt16() );
        billUpdateMain.setExt17( mainUpdateExt.getExt17() );
        billUpdateMain.setExt18( mainUpdateExt.getExt18() );
        billUpdateMain.setExt19( mainUpdateExt.getExt19() );
        billUpdateMain.setExt20( mainUpdateExt.getExt20() );
        // Ext21 to Ext25 appear only in the main mapping; the item mapping stops at Ext20.
        billUpdateMain.setExt21( mainUpdateExt.getExt21() );
        billUpdateMain.setExt22( mainUpdateExt.getExt22() );
        billUpdateMain.setExt23( mainUpdateExt.getExt23() );
        billUpdateMain.setExt24( mainUpdateExt.getExt24() );
        billUpdateMain.setExt25( mainUpdateExt.getExt25() );

        return billUpdateMain;
    }
}
