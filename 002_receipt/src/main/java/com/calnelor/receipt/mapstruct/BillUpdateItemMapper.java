/*
 * Declares the MapStruct contract that converts sales bill line items between the persisted entity
 * and the update view object, both singly and as lists. Besides the plain field copies, two
 * after-mapping hooks move the item's extra fields between the entity's single extend JSON value
 * and the flat update object. The typed ext object sits between them in each direction.
 */
package com.calnelor.receipt.mapstruct;

import com.calnelor.receipt.repository.model.OrdSalesbillItemEntity;
import com.calnelor.receipt.typehandler.BillExtendMap;
import com.calnelor.receipt.utils.JsonUtils;
import com.calnelor.receipt.vo.BillItemExt;
import com.calnelor.receipt.vo.BillUpdateItem;

import java.util.List;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

@Mapper(
        componentModel = "spring"
)
public interface BillUpdateItemMapper {

    /**
     * Mappers.getMapper loads the generated class with the Impl suffix, so code outside Spring can
     * use this constant while Spring also injects the same implementation as a bean.
     */
    public static final BillUpdateItemMapper INSTANCE = Mappers.getMapper(BillUpdateItemMapper.class);

    /* entity -> update */
    BillUpdateItem itemEntityMapToBillItem(OrdSalesbillItemEntity itemEntity);

    List<BillUpdateItem> itemEntitiesMapToBillItems(List<OrdSalesbillItemEntity> itemEntities);

    /* update -> entity */
    OrdSalesbillItemEntity itemsMapToItemEntity(BillUpdateItem updateItem);

    List<OrdSalesbillItemEntity> itemsMapToItemEntities(List<BillUpdateItem> updateItems);

    /* util: extend */
    void updateBillItem(BillItemExt itemExt, @MappingTarget BillUpdateItem updateItem);

    BillItemExt billItemMapToExt(BillUpdateItem updateItem);

    /**
     * Runs at the end of entity-to-update mapping. The extend value is serialized to JSON and
     * parsed as the typed ext object, and its fields are then copied onto the update item that the
     * plain copies already filled.
     */
    @AfterMapping
    default void parseBillItemExt(OrdSalesbillItemEntity itemEntity, @MappingTarget BillUpdateItem updateItem) {
        BillExtendMap extendJson = itemEntity.getExtendJson();
        BillItemExt itemExt = JsonUtils.parse(JsonUtils.serialize(extendJson), BillItemExt.class);

        updateBillItem(itemExt, updateItem);
    }

    /**
     * Runs at the end of update-to-entity mapping and does the reverse of the hook above. It
     * gathers the ext fields from the update item and turns them into the entity's extend value
     * through the same JSON round trip, replacing whatever the target held.
     */
    @AfterMapping
    default void serializeBillItemExt(BillUpdateItem updateItem, @MappingTarget OrdSalesbillItemEntity itemEntity) {
        BillItemExt itemExt = billItemMapToExt(updateItem);

        itemEntity.setExtendJson(JsonUtils.parse(JsonUtils.serialize(itemExt), BillExtendMap.class));
    }
}
