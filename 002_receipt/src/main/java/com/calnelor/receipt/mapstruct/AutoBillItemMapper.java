/*
 * MapStruct mapper that converts auto sales bill item entities to BillItem view objects and back,
 * turning timestamps to and from strings with DateUtils and moving the entity's extension map into
 * and out of BillItem fields through a JSON round trip in two after-mapping hooks.
 */
package com.calnelor.receipt.mapstruct;

import com.calnelor.receipt.mapstruct.annotation.ItemOuterAmountSourceMapping;
import com.calnelor.receipt.mapstruct.annotation.ItemOuterAmountTargetMapping;
import com.calnelor.receipt.repository.model.OrdAutoSalesbillItemEntity;
import com.calnelor.receipt.repository.model.OrdSalesbillItemEntity;
import com.calnelor.receipt.typehandler.BillExtendMap;
import com.calnelor.receipt.utils.JsonUtils;
import com.calnelor.receipt.vo.BillItem;
import com.calnelor.receipt.vo.BillItemExt;

import java.util.List;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

@Mapper(componentModel = "spring")
public interface AutoBillItemMapper {
    /**
     * Static instance for callers outside Spring injection, while the spring component model also
     * registers the generated implementation as a bean.
     */
    AutoBillItemMapper INSTANCE = Mappers.getMapper(AutoBillItemMapper.class);


    @ItemOuterAmountSourceMapping
    @Mappings({
            @Mapping(target = "createTime",
                    expression = "java(com.calnelor.receipt.utils.DateUtils.format(autoItemEntity.getCreateTime()))"),
            @Mapping(target = "updateTime",
                    expression = "java(com.calnelor.receipt.utils.DateUtils.format(autoItemEntity.getUpdateTime()))") })
    BillItem itemEntityMapToBillItem(OrdAutoSalesbillItemEntity autoItemEntity);

    /**
     * The generated list method maps each element through the single-item method, so the date
     * expressions and after-mapping hook apply per item.
     */
    @ItemOuterAmountSourceMapping
    List<BillItem> itemEntitiesMapToBillItems(List<OrdAutoSalesbillItemEntity> autoItemEntities);

    @ItemOuterAmountTargetMapping
    @Mappings({
            @Mapping(
            target = "createTime",
            expression = "java(com.calnelor.receipt.utils.DateUtils.parse(billItem.getCreateTime()))"),
            @Mapping(
                    target = "updateTime",
                    expression = "java(com.calnelor.receipt.utils.DateUtils.parse(billItem.getUpdateTime()))")
    })
    OrdAutoSalesbillItemEntity itemsMapToItemEntity(BillItem billItem);

    @ItemOuterAmountTargetMapping
    List<OrdAutoSalesbillItemEntity> itemsMapToItemEntities(List<BillItem> billItems);

    /**
     * No explicit mappings are declared, so properties are matched by name.
     */
    List<OrdSalesbillItemEntity> autoToNormalBillItems(List<OrdAutoSalesbillItemEntity> autoItemEntities);

    /**
     * Copies the extension fields onto an existing BillItem instead of creating a new one.
     */
    void updateBillItem(BillItemExt itemExt, @MappingTarget BillItem billItem);

    BillItemExt billItemMapToExt(BillItem billItem);

    /**
     * Runs at the end of the entity-to-item mapping: the extension map is serialized to JSON,
     * parsed as BillItemExt, then merged into the item.
     */
    @AfterMapping
    default void parseBillItemExt(OrdAutoSalesbillItemEntity autoItemEntity, @MappingTarget BillItem billItem) {
        BillExtendMap extendJson = autoItemEntity.getExtendJson();
        BillItemExt itemExt = JsonUtils.parse(JsonUtils.serialize(extendJson),BillItemExt.class);
        updateBillItem(itemExt, billItem);
    }

    /**
     * Reverse hook: the item's extension fields are collected into a BillItemExt and round-tripped
     * through JSON into a BillExtendMap on the entity.
     */
    @AfterMapping
    default void serializeBillItemExt(BillItem billItem, @MappingTarget OrdAutoSalesbillItemEntity autoItemEntity) {
        BillItemExt itemExt = billItemMapToExt(billItem);
        autoItemEntity.setExtendJson(JsonUtils.parse(JsonUtils.serialize(itemExt), BillExtendMap.class));
    }
}
