/*
 * Builds a copy of a bill search model. Scalar and object fields are assigned by reference, while
 * each non-null list is copied into a new ArrayList. Adding or removing entries on the copy's
 * lists therefore leaves the source's lists unchanged, but inner lists and SearchFilter elements
 * are still shared with the source. A null source returns null, and a null source list leaves that
 * field unset on the copy.
 */
package com.calnelor.receipt.mapstruct;

import com.calnelor.phoenix.esutils.bean.SearchFilter;
import com.calnelor.receipt.vo.request.BillSearchModel;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class BillQueryMapperImpl implements BillQueryMapper {

    @Override
    public BillSearchModel clone(BillSearchModel billSearchModel) {
        // A null model yields null, so callers cloning an optional model must handle a null
        // result.
        if ( billSearchModel == null ) {
            return null;
        }

        // The copy starts from a fresh instance, so any field not set below keeps whatever value
        // the no-argument constructor gives it.
        BillSearchModel billSearchModel1 = new BillSearchModel();

        List<List<SearchFilter>> list = billSearchModel.getGroups();
        // Only the outer list is copied, and the copy's groups hold the same inner List objects.
        // For example, appending a filter to copy.getGroups().get(0) also changes the source's
        // first group, while appending a whole new group to copy.getGroups() does not.
        if ( list != null ) {
            billSearchModel1.setGroups( new ArrayList<List<SearchFilter>>( list ) );
        }
        // These values are assigned as they are, with no copying, so the copy shares any mutable
        // object they refer to.
        billSearchModel1.setSort( billSearchModel.getSort() );
        billSearchModel1.setPageNo( billSearchModel.getPageNo() );
        billSearchModel1.setPageSize( billSearchModel.getPageSize() );
        billSearchModel1.setIndex( billSearchModel.getIndex() );
        billSearchModel1.setType( billSearchModel.getType() );
        billSearchModel1.setChildType( billSearchModel.getChildType() );
        List<List<SearchFilter>> list1 = billSearchModel.getChildGroups();
        if ( list1 != null ) {
            billSearchModel1.setChildGroups( new ArrayList<List<SearchFilter>>( list1 ) );
        }
        List<List<SearchFilter>> list2 = billSearchModel.getAuthorizationGroups();
        if ( list2 != null ) {
            billSearchModel1.setAuthorizationGroups( new ArrayList<List<SearchFilter>>( list2 ) );
        }
        billSearchModel1.setUserRole( billSearchModel.getUserRole() );
        billSearchModel1.setBillStatus( billSearchModel.getBillStatus() );
        billSearchModel1.setUploadSide( billSearchModel.getUploadSide() );
        billSearchModel1.setOtherSideCompanyGroupId( billSearchModel.getOtherSideCompanyGroupId() );
        billSearchModel1.setBillType( billSearchModel.getBillType() );
        billSearchModel1.setBillForInvoice( billSearchModel.getBillForInvoice() );
        billSearchModel1.setSalesbillId( billSearchModel.getSalesbillId() );
        billSearchModel1.setRequestSource( billSearchModel.getRequestSource() );
        // When a source list is null its setter is skipped, leaving the copy's field as the
        // constructor set it rather than an empty list.
        List<String> list3 = billSearchModel.getSysOrgIdList();
        if ( list3 != null ) {
            billSearchModel1.setSysOrgIdList( new ArrayList<String>( list3 ) );
        }
        List<String> list4 = billSearchModel.getTaxNoList();
        if ( list4 != null ) {
            billSearchModel1.setTaxNoList( new ArrayList<String>( list4 ) );
        }
        List<Long> list5 = billSearchModel.getCompanyIdList();
        if ( list5 != null ) {
            billSearchModel1.setCompanyIdList( new ArrayList<Long>( list5 ) );
        }
        // The createTime list is copied like the id lists: a new list holding the same Long values
        // in the same order.
        List<Long> list6 = billSearchModel.getCreateTime();
        if ( list6 != null ) {
            billSearchModel1.setCreateTime( new ArrayList<Long>( list6 ) );
        }
        List<SearchFilter> list7 = billSearchModel.getExtensionSearchFilter();
        if ( list7 != null ) {
            billSearchModel1.setExtensionSearchFilter( new ArrayList<SearchFilter>( list7 ) );
        }
        List<Long> list8 = billSearchModel.getExternalCompanyGroupIds();
        if ( list8 != null ) {
            billSearchModel1.setExternalCompanyGroupIds( new ArrayList<Long>( list8 ) );
        }
        List<String> list9 = billSearchModel.getExternalCompanyTaxNumList();
        if ( list9 != null ) {
            billSearchModel1.setExternalCompanyTaxNumList( new ArrayList<String>( list9 ) );
        }
        List<Long> list10 = billSearchModel.getSalesbillIds();
        if ( list10 != null ) {
            billSearchModel1.setSalesbillIds( new ArrayList<Long>( list10 ) );
        }
        // Model is assigned as the same reference, so changes made through the copy's model are
        // visible through the source.
        billSearchModel1.setModel( billSearchModel.getModel() );

        return billSearchModel1;
    }
}
