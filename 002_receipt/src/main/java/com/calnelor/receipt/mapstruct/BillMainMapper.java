/*
 * Converts regular sales bill headers between the entity and the BillMain view, copies them, and
 * turns one into an automatic bill entity. Unlike AutoBillMainMapper it declares no after-mapping
 * hooks, so extendJson is not unpacked into extension fields here. It has no INSTANCE field, so it
 * is reached through Spring injection.
 */
package com.calnelor.receipt.mapstruct;

import com.calnelor.receipt.mapstruct.annotation.ApportionAmountSourceMapping;
import com.calnelor.receipt.mapstruct.annotation.ApportionAmountTargetMapping;
import com.calnelor.receipt.repository.model.OrdAutoSalesbillEntity;
import com.calnelor.receipt.repository.model.OrdSalesbillEntity;
import com.calnelor.receipt.vo.BillMain;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(componentModel = "spring")
public interface BillMainMapper {

    /**
     * Times become strings through DateUtils.format, and the apportion annotation adds the shared
     * amount rules.
     */
    @ApportionAmountSourceMapping
    @Mappings(value = {
            @Mapping(target = "createTime", expression = "java(com.calnelor.receipt.utils.DateUtils.format(billEntity.getCreateTime()))"),
            @Mapping(target = "updateTime", expression = "java(com.calnelor.receipt.utils.DateUtils.format(billEntity.getUpdateTime()))")
    })
    BillMain mainEntityMapToBillMain(OrdSalesbillEntity billEntity);

    @ApportionAmountSourceMapping
    List<BillMain> mainEntitiesMapToBillMains(List<OrdSalesbillEntity> billEntities);

    /**
     * DateUtils.parse turns the string times back into entity values.
     */
    @ApportionAmountTargetMapping
    @Mappings(value = {
            @Mapping(target = "createTime", expression = "java(com.calnelor.receipt.utils.DateUtils.parse(billMain.getCreateTime()))"),
            @Mapping(target = "updateTime", expression = "java(com.calnelor.receipt.utils.DateUtils.parse(billMain.getUpdateTime()))")
    })
    OrdSalesbillEntity mainEntityMapToBillEntity(BillMain billMain);

    @ApportionAmountTargetMapping
    List<OrdSalesbillEntity> mainMapToBillEntities(List<BillMain> billMains);

    /**
     * New entity with same-named properties copied across.
     */
    OrdSalesbillEntity clone(OrdSalesbillEntity billEntity);

    /**
     * Copies matching properties into an automatic bill entity.
     */
    OrdAutoSalesbillEntity toAutoSalesBill(OrdSalesbillEntity billEntity);
}
