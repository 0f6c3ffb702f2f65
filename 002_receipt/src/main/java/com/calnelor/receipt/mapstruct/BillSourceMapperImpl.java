/*
 * Hand-written BillSourceMapper, registered as a Spring component and also returned by
 * BillSourceMapper.INSTANCE. Relation rows are copied field by field into BillSource with
 * DateUtils formatting. Sales bill items become relations whose source amounts, prepay and
 * discount splits and deductions come from the item. The list methods delegate element by element,
 * and updateBillRelation reuses the item field set to refresh a relation in place.
 */
package com.calnelor.receipt.mapstruct;

import com.calnelor.receipt.repository.model.OrdSalesbillItemEntity;
import com.calnelor.receipt.repository.model.OrdSalesbillSourceRelEntity;
import com.calnelor.receipt.utils.DateUtils;
import com.calnelor.receipt.vo.BillSource;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class BillSourceMapperImpl implements BillSourceMapper {

	@Override
	public BillSource entityMapToBillSource(OrdSalesbillSourceRelEntity sourceRelEntity) {
		// Null input gives null output, so list callers may receive null elements.
		if ( sourceRelEntity == null ) {
			return null;
		}

		BillSource billSource = new BillSource();

		// Only identity, status, customer, user, tenant and time are copied, so the result's
		// amount fields stay unset.
		billSource.setId( sourceRelEntity.getId() );
		billSource.setTargetSalesbillId( sourceRelEntity.getTargetSalesbillId() );
		billSource.setTargetSalesbillItemId( sourceRelEntity.getTargetSalesbillItemId() );
		billSource.setSourceSalesbillId( sourceRelEntity.getSourceSalesbillId() );
		billSource.setSalesbillNo( sourceRelEntity.getSalesbillNo() );
		billSource.setSourceSalesbillItemId( sourceRelEntity.getSourceSalesbillItemId() );
		billSource.setRelType( sourceRelEntity.getRelType() );
		billSource.setRelStatus( sourceRelEntity.getRelStatus() );
		billSource.setCustomerNo( sourceRelEntity.getCustomerNo() );
		billSource.setCreateUser( sourceRelEntity.getCreateUser() );
		billSource.setTenantId( sourceRelEntity.getTenantId() );
		billSource.setCreateTime( DateUtils.format(sourceRelEntity.getCreateTime()) );

		return billSource;
	}

	@Override
	public List<BillSource> entitiesMapToBillSources(List<OrdSalesbillSourceRelEntity> sourceRelEntities) {
		if ( sourceRelEntities == null ) {
			return null;
		}

		// The list is sized to the input and keeps its order. An empty list gives an empty list,
		// and a null element becomes a null entry.
		List<BillSource> list = new ArrayList<BillSource>( sourceRelEntities.size() );
		for ( OrdSalesbillSourceRelEntity ordSalesbillSourceRelEntity : sourceRelEntities ) {
			list.add( entityMapToBillSource( ordSalesbillSourceRelEntity ) );
		}

		return list;
	}

	@Override
	public BillSource itemEntityMapToBillSource(OrdSalesbillItemEntity itemEntity) {
		if ( itemEntity == null ) {
			return null;
		}

		BillSource billSource = new BillSource();

		// Both sides get the item's ids, so the new relation points at its own bill and item until
		// the caller changes one side.
		billSource.setTargetSalesbillItemId( itemEntity.getSalesbillItemId() );
		billSource.setTargetSalesbillId( itemEntity.getSalesbillId() );
		billSource.setSourceSalesbillId( itemEntity.getSalesbillId() );
		billSource.setSalesbillNo( itemEntity.getSalesbillNo() );
		billSource.setSourceSalesbillItemId( itemEntity.getSalesbillItemId() );
		billSource.setSourceTaxAmount( itemEntity.getTaxAmount() );
		billSource.setSourceAmountWithTax( itemEntity.getAmountWithTax() );
		billSource.setSourceAmountWithoutTax( itemEntity.getAmountWithoutTax() );
		// Prepay, discount and deduction values are copied beyond the fields named in the
		// interface annotations.
		billSource.setInnerPrepayAmountWithTax(itemEntity.getInnerPrepayAmountWithTax());
		billSource.setInnerPrepayAmountWithoutTax(itemEntity.getInnerPrepayAmountWithoutTax());
		billSource.setInnerPrepayAmountTax(itemEntity.getInnerPrepayAmountTax());
		billSource.setOuterPrepayAmountWithTax(itemEntity.getOuterPrepayAmountWithTax());
		billSource.setOuterPrepayAmountWithoutTax(itemEntity.getOuterPrepayAmountWithoutTax());
		billSource.setOuterPrepayAmountTax(itemEntity.getOuterPrepayAmountTax());
		billSource.setInnerDiscountWithTax(itemEntity.getInnerDiscountWithTax());
		billSource.setInnerDiscountWithoutTax(itemEntity.getInnerDiscountWithoutTax());
		billSource.setInnerDiscountTax(itemEntity.getInnerDiscountTax());
		billSource.setOuterDiscountWithTax(itemEntity.getOuterDiscountWithTax());
		billSource.setOuterDiscountWithoutTax(itemEntity.getOuterDiscountWithoutTax());
		billSource.setOuterDiscountTax(itemEntity.getOuterDiscountTax());
		billSource.setDeductions(itemEntity.getDeductions());

		if ( itemEntity.getCreateTime() != null ) {
			// A fresh SimpleDateFormat per call is never shared between threads. Its default
			// pattern depends on the default locale and is not the DateUtils format used for
			// relation rows.
			SimpleDateFormat dateFormat = new SimpleDateFormat();
			billSource.setCreateTime( dateFormat.format( itemEntity.getCreateTime() ) );
		}
		billSource.setCreateUser( itemEntity.getCreateUser() );

		return billSource;
	}

	@Override
	public List<BillSource> itemEntityMapToBillSources(List<OrdSalesbillItemEntity> itemEntities) {
		if ( itemEntities == null ) {
			return null;
		}

		// Same element-wise delegation as entitiesMapToBillSources, so null items yield null
		// relations.
		List<BillSource> list = new ArrayList<BillSource>( itemEntities.size() );
		for ( OrdSalesbillItemEntity ordSalesbillItemEntity : itemEntities ) {
			list.add( itemEntityMapToBillSource( ordSalesbillItemEntity ) );
		}

		return list;
	}

	@Override
	public void updateBillRelation(OrdSalesbillItemEntity itemEntity, BillSource billSource) {
		// A null item leaves the relation untouched. billSource must be non-null, since it is
		// dereferenced without a check.
		if ( itemEntity == null ) {
			return;
		}

		// Ids, relation type and status, customer and tenant are never written here, so the
		// relation's links survive the refresh.
		billSource.setSourceTaxAmount( itemEntity.getTaxAmount() );
		billSource.setSourceAmountWithTax( itemEntity.getAmountWithTax() );
		billSource.setSourceAmountWithoutTax( itemEntity.getAmountWithoutTax() );
		billSource.setSalesbillNo( itemEntity.getSalesbillNo() );
		billSource.setInnerPrepayAmountWithTax(itemEntity.getInnerPrepayAmountWithTax());
		billSource.setInnerPrepayAmountWithoutTax(itemEntity.getInnerPrepayAmountWithoutTax());
		billSource.setInnerPrepayAmountTax(itemEntity.getInnerPrepayAmountTax());
		billSource.setOuterPrepayAmountWithTax(itemEntity.getOuterPrepayAmountWithTax());
		billSource.setOuterPrepayAmountWithoutTax(itemEntity.getOuterPrepayAmountWithoutTax());
		billSource.setOuterPrepayAmountTax(itemEntity.getOuterPrepayAmountTax());
		billSource.setInnerDiscountWithTax(itemEntity.getInnerDiscountWithTax());
		billSource.setInnerDiscountWithoutTax(itemEntity.getInnerDiscountWithoutTax());
		billSource.setInnerDiscountTax(itemEntity.getInnerDiscountTax());
		billSource.setOuterDiscountWithTax(itemEntity.getOuterDiscountWithTax());
		billSource.setOuterDiscountWithoutTax(itemEntity.getOuterDiscountWithoutTax());
		billSource.setOuterDiscountTax(itemEntity.getOuterDiscountTax());
		billSource.setDeductions(itemEntity.getDeductions());
		if ( itemEntity.getCreateTime() != null ) {
			SimpleDateFormat dateFormat = new SimpleDateFormat();
			billSource.setCreateTime( dateFormat.format( itemEntity.getCreateTime() ) );
		}
		else {
			// Unlike the new-relation mapping, a missing item time clears any earlier createTime
			// on the relation.
			billSource.setCreateTime( null );
		}
		// createUser is overwritten even when the item's value is null.
		billSource.setCreateUser( itemEntity.getCreateUser() );

	}
}
