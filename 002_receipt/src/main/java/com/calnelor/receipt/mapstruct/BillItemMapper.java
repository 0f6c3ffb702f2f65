/*
 * Converts regular sales bill items between the entity and the BillItem view, with times carried
 * as DateUtils strings. It also copies items into new regular or automatic item entities.
 */
package com.calnelor.receipt.mapstruct;

import com.calnelor.receipt.mapstruct.annotation.ItemOuterAmountSourceMapping;
import com.calnelor.receipt.mapstruct.annotation.ItemOuterAmountTargetMapping;
import com.calnelor.receipt.repository.model.OrdAutoSalesbillItemEntity;
import com.calnelor.receipt.repository.model.OrdSalesbillItemEntity;
import com.calnelor.receipt.vo.BillItem;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

@Mapper(componentModel = "spring")
public interface BillItemMapper {
    /**
     * Lookup for non-Spring callers; Mappers.getMapper loads the generated implementation.
     */
    BillItemMapper INSTANCE = Mappers.getMapper(BillItemMapper.class);

    /**
     * Outer amount fields follow ItemOuterAmountSourceMapping, and both time fields are formatted
     * to strings.
     */
    @ItemOuterAmountSourceMapping
    @Mappings(value = {
            @Mapping(target = "createTime", expression = "java(com.calnelor.receipt.utils.DateUtils.format(itemEntity.getCreateTime()))"),
            @Mapping(target = "updateTime", expression = "java(com.calnelor.receipt.utils.DateUtils.format(itemEntity.getUpdateTime()))")
    })
    BillItem itemEntityMapToBillItem(OrdSalesbillItemEntity itemEntity);

    @ItemOuterAmountSourceMapping
    List<BillItem> itemEntitiesMapToBillItems(List<OrdSalesbillItemEntity> itemEntities);

    /**
     * Inverse direction, where DateUtils.parse turns the string times back into entity values.
     */
    @ItemOuterAmountTargetMapping
    @Mappings(value = {
            @Mapping(target = "createTime", expression = "java(com.calnelor.receipt.utils.DateUtils.parse(billItem.getCreateTime()))"),
            @Mapping(target = "updateTime", expression = "java(com.calnelor.receipt.utils.DateUtils.parse(billItem.getUpdateTime()))")
    })
    OrdSalesbillItemEntity itemsMapToItemEntity(BillItem billItem);

    @ItemOuterAmountTargetMapping
    List<OrdSalesbillItemEntity> itemsMapToItemEntities(List<BillItem> billItems);

    /**
     * Returns a new entity with same-named properties copied, so setting fields on the copy leaves
     * the original's fields as they were.
     */
    OrdSalesbillItemEntity clone(OrdSalesbillItemEntity itemEntity);

    /**
     * Moves a regular item into the automatic item entity by matching property names. The list
     * form maps each element the same way.
     */
    OrdAutoSalesbillItemEntity toAutoSalesBillItem(OrdSalesbillItemEntity itemEntity);

    List<OrdAutoSalesbillItemEntity> toAutoSalesBillItems(List<OrdSalesbillItemEntity> itemEntities);
}
