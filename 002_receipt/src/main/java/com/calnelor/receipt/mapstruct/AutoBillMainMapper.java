/*
 * Converts automatic sales bills between the entity and the BillMain view, and turns them into
 * regular bill entities. Times travel on BillMain as DateUtils strings. The entity's extendJson
 * map is carried through BillMainExt: the after-mapping hooks rebuild it on the way in and rewrite
 * it on the way out.
 */
package com.calnelor.receipt.mapstruct;

import com.calnelor.receipt.mapstruct.annotation.ApportionAmountSourceMapping;
import com.calnelor.receipt.mapstruct.annotation.ApportionAmountTargetMapping;
import com.calnelor.receipt.repository.model.OrdAutoSalesbillEntity;
import com.calnelor.receipt.repository.model.OrdSalesbillEntity;
import com.calnelor.receipt.typehandler.BillExtendMap;
import com.calnelor.receipt.utils.JsonUtils;
import com.calnelor.receipt.vo.BillMain;
import com.calnelor.receipt.vo.BillMainExt;

import java.util.List;
import java.util.Objects;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

@Mapper(componentModel = "spring")
public interface AutoBillMainMapper {
    /**
     * Lookup for code outside Spring; Mappers.getMapper loads the generated implementation class
     * by name.
     */
    AutoBillMainMapper INSTANCE = Mappers.getMapper(AutoBillMainMapper.class);

    /**
     * Entity times become strings through DateUtils.format, and after the copy parseBillMainExt
     * fills the extension fields.
     */
    @ApportionAmountSourceMapping
    @Mappings(value = {
            @Mapping(target = "createTime", expression = "java(com.calnelor.receipt.utils.DateUtils.format(autoBillEntity.getCreateTime()))"),
            @Mapping(target = "updateTime", expression = "java(com.calnelor.receipt.utils.DateUtils.format(autoBillEntity.getUpdateTime()))")
    })
    BillMain mainEntityMapToBillMain(OrdAutoSalesbillEntity autoBillEntity);

    @ApportionAmountSourceMapping
    List<BillMain> mainEntitiesMapToBillMains(List<OrdAutoSalesbillEntity> autoBillEntities);

    /**
     * String times are parsed back by DateUtils.parse, then serializeBillMainExt rebuilds
     * extendJson.
     */
    @ApportionAmountTargetMapping
    @Mappings(value = {
            @Mapping(target = "createTime", expression = "java(com.calnelor.receipt.utils.DateUtils.parse(billMain.getCreateTime()))"),
            @Mapping(target = "updateTime", expression = "java(com.calnelor.receipt.utils.DateUtils.parse(billMain.getUpdateTime()))")
    })
    OrdAutoSalesbillEntity mainEntityMapToBillEntity(BillMain billMain);

    @ApportionAmountTargetMapping
    List<OrdAutoSalesbillEntity> mainMapToBillEntities(List<BillMain> billMains);

    /**
     * Writes extension fields onto an existing BillMain, which parseBillMainExt depends on.
     */
    void updateMainExt(BillMainExt mainExt, @MappingTarget BillMain billMain);

    /**
     * Gathers the BillMain properties that BillMainExt also declares, for serializeBillMainExt to
     * store.
     */
    BillMainExt mainMapToExt(BillMain billMain);

    List<OrdSalesbillEntity> autoToNormalBills(List<OrdAutoSalesbillEntity> autoBills);

    OrdSalesbillEntity autoToNormalBill(OrdAutoSalesbillEntity autoBill);

    @AfterMapping
    default void parseBillMainExt(OrdAutoSalesbillEntity autoBillEntity, @MappingTarget BillMain billMain) {
        BillExtendMap extendJson = autoBillEntity.getExtendJson();
        // Serialising the map and parsing it as BillMainExt turns keys into typed fields by name,
        // with no hand-written field list.
        BillMainExt mainExt = JsonUtils.parse(JsonUtils.serialize(extendJson), BillMainExt.class);
        updateMainExt(mainExt, billMain);
    }

    @AfterMapping
    default void serializeBillMainExt(BillMain billMain, @MappingTarget OrdAutoSalesbillEntity autoBillEntity) {
        BillMainExt mainExt = mainMapToExt(billMain);
        if(Objects.nonNull(mainExt)) {
            // The reverse JSON round trip turns the extension object into the stored map. When
            // mainExt is null, extendJson keeps what the generated mapping set.
            autoBillEntity.setExtendJson(JsonUtils.parse(JsonUtils.serialize(mainExt), BillExtendMap.class));
        }
    }
}
