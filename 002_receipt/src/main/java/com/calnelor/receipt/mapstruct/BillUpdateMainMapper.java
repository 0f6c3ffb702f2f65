/*
 * Declares the MapStruct contract that converts sales bill headers between the persisted entity
 * and the update view object, both singly and as lists. Two after-mapping hooks carry the header's
 * extra fields through the entity's extend JSON value, with the typed main ext object in between.
 * The reverse hook writes that value only when an ext object was actually built.
 */
package com.calnelor.receipt.mapstruct;

import com.calnelor.receipt.repository.model.OrdSalesbillEntity;
import com.calnelor.receipt.typehandler.BillExtendMap;
import com.calnelor.receipt.utils.JsonUtils;
import com.calnelor.receipt.vo.BillMainExt;
import com.calnelor.receipt.vo.BillUpdateMain;

import java.util.List;
import java.util.Objects;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

@Mapper(
        componentModel = "spring"
)
public interface BillUpdateMainMapper {

    /**
     * Resolves the generated implementation by its Impl suffix, for use where Spring injection is
     * not available.
     */
    public static final BillUpdateMainMapper INSTANCE = Mappers.getMapper(BillUpdateMainMapper.class);

    /* entity -> update */
    BillUpdateMain mainEntityMapToBillMain(OrdSalesbillEntity billEntity);

    List<BillUpdateMain> mainEntitiesMapToBillMains(List<OrdSalesbillEntity> billEntities);

    /* update -> entity */
    OrdSalesbillEntity mainEntityMapToBillEntity(BillUpdateMain updateMain);

    List<OrdSalesbillEntity> mainMapToBillEntities(List<BillUpdateMain> updateMains);

    /* util: extend */
    void updateMainExt(BillMainExt mainExt, @MappingTarget BillUpdateMain updateMain);

    BillMainExt mainMapToExt(BillUpdateMain updateMain);

    /**
     * After entity-to-update mapping, the extend value is serialized to JSON and parsed as the
     * typed ext object. Its fields are then copied onto the update object that the plain copies
     * already filled.
     */
    @AfterMapping
    default void parseBillMainExt(OrdSalesbillEntity billEntity, @MappingTarget BillUpdateMain updateMain) {
        BillExtendMap extendJson = billEntity.getExtendJson();
        BillMainExt mainExt = JsonUtils.parse(JsonUtils.serialize(extendJson), BillMainExt.class);

        updateMainExt(mainExt, updateMain);
    }

    @AfterMapping
    default void serializeBillMainExt(BillUpdateMain updateMain, @MappingTarget OrdSalesbillEntity billEntity) {
        BillMainExt mainExt = mainMapToExt(updateMain);
        // A null ext object leaves the target's extend value as it was instead of overwriting it.
        // Otherwise the ext fields replace that value through the same JSON round trip.
        if(Objects.nonNull(mainExt)) {
            billEntity.setExtendJson(JsonUtils.parse(JsonUtils.serialize(mainExt), BillExtendMap.class));
        }
    }
}
