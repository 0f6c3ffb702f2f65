/*
 * Declares how bill source relations are built, either from stored relation rows or from a sales
 * bill item as a fresh relation whose amounts come from the item. It also refreshes an existing
 * relation's amounts in place. The hand-written BillSourceMapperImpl class implements it.
 */
package com.calnelor.receipt.mapstruct;

import com.calnelor.receipt.repository.model.OrdSalesbillItemEntity;
import com.calnelor.receipt.repository.model.OrdSalesbillSourceRelEntity;
import com.calnelor.receipt.vo.BillSource;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

@Mapper(componentModel = "spring")
public interface BillSourceMapper {
    /**
     * Mappers.getMapper loads the class named after this interface plus "Impl", which is
     * BillSourceMapperImpl.
     */
    BillSourceMapper INSTANCE = Mappers.getMapper(BillSourceMapper.class);

    @Mapping(target = "createTime", expression = "java(com.calnelor.receipt.utils.DateUtils.format(sourceRelEntity.getCreateTime()))")
    BillSource entityMapToBillSource(OrdSalesbillSourceRelEntity sourceRelEntity);

    List<BillSource> entitiesMapToBillSources(List<OrdSalesbillSourceRelEntity> sourceRelEntities);

    /**
     * The item's own ids fill both the target and the source side. For item 7 of bill 10, both
     * item ids are 7 and both bill ids are 10.
     */
    @Mappings(value = {
            @Mapping(target = "targetSalesbillItemId", source = "salesbillItemId" ),
            @Mapping(target = "targetSalesbillId", source = "salesbillId" ),
            @Mapping(target = "sourceSalesbillId", source = "salesbillId"),
            @Mapping(target = "salesbillNo", source = "salesbillNo"),
            @Mapping(target = "sourceSalesbillItemId", source = "salesbillItemId"),
            @Mapping(target = "sourceTaxAmount", source = "taxAmount"),
            @Mapping(target = "sourceAmountWithTax", source = "amountWithTax"),
            @Mapping(target = "sourceAmountWithoutTax", source = "amountWithoutTax")
    })
    BillSource itemEntityMapToBillSource(OrdSalesbillItemEntity itemEntity);

    List<BillSource> itemEntityMapToBillSources(List<OrdSalesbillItemEntity> itemEntities);

    /**
     * Refreshes amounts on an existing relation. In the implementation, its ids, type, status,
     * customer and tenant stay as they were.
     */
    @Mappings(value = {
            @Mapping(target = "sourceTaxAmount", source = "itemEntity.taxAmount" ),
            @Mapping(target = "sourceAmountWithTax", source = "itemEntity.amountWithTax" ),
            @Mapping(target = "sourceAmountWithoutTax", source = "itemEntity.amountWithoutTax" )
    })
    void updateBillRelation(OrdSalesbillItemEntity itemEntity, @MappingTarget BillSource billSource);
}
