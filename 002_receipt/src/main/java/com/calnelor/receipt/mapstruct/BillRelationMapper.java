/*
 * Declares a Spring-registered MapStruct mapper that creates a BillRelation from a relation entity
 * and fills an existing BillRelation from an item entity.
 */
package com.calnelor.receipt.mapstruct;

import com.calnelor.receipt.repository.model.OrdAutoSalesbillItemRelationEntity;
import com.calnelor.receipt.repository.model.OrdSalesbillItemEntity;
import com.calnelor.receipt.vo.BillRelation;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

@Mapper(componentModel = "spring")
public interface BillRelationMapper {

    /**
     * MapStruct's factory creates a separate instance for code without Spring injection.
     */
    BillRelationMapper INSTANCE = Mappers.getMapper(BillRelationMapper.class);

    BillRelation entityMapToBillRelation(OrdAutoSalesbillItemRelationEntity relationEntity);

    void updateBillRelation(OrdSalesbillItemEntity itemEntity,@MappingTarget BillRelation billRelation);

}
