/*
 * Declares MapStruct conversions from one merge-parameter assembly into each of eight
 * merge-strategy config types, one method per config. MapStruct generates the implementation and
 * matches properties by name.
 */
package com.calnelor.receipt.mapstruct;

import com.calnelor.receipt.dto.merge.config.KeepPriceMergeConfig;
import com.calnelor.receipt.dto.merge.config.NegativeOffsetConfig;
import com.calnelor.receipt.dto.merge.config.NegativeToInnerDiscountMergeConfig;
import com.calnelor.receipt.dto.merge.config.NegativeToOuterDiscountMergeConfig;
import com.calnelor.receipt.dto.merge.config.NoQuantityAndPriceMergeConfig;
import com.calnelor.receipt.dto.merge.config.QuantityAddMergeConfig;
import com.calnelor.receipt.dto.merge.config.QuantityToOneMergeConfig;
import com.calnelor.receipt.merge.customization.baianju.BaianjuMergerConfig;
import com.calnelor.receipt.vo.MergeConfigParamAssembly;

import org.mapstruct.Mapper;

/**
 * The spring component model makes the generated implementation a Spring bean, so callers obtain
 * it by injection rather than through Mappers.getMapper.
 */
@Mapper(componentModel = "spring")
public interface RequestMergeConfigMapper {

    /**
     * Every method takes the same source type, so which config the caller gets depends only on
     * which method it calls.
     */
    QuantityToOneMergeConfig assemblyToQuantityToOneMergeConfig(MergeConfigParamAssembly paramAssembly);

    QuantityAddMergeConfig assemblyToQuantityAddMergeConfig(MergeConfigParamAssembly paramAssembly);

    NoQuantityAndPriceMergeConfig assemblyToNoQuantityAndPriceMergeConfig(MergeConfigParamAssembly paramAssembly);

    NegativeToInnerDiscountMergeConfig assemblyToNegativeToInnerDiscountMergeConfig(MergeConfigParamAssembly paramAssembly);

    NegativeToOuterDiscountMergeConfig assemblyToNegativeToOuterDiscountMergeConfig(MergeConfigParamAssembly paramAssembly);

    NegativeOffsetConfig assemblyToNegativeOffsetConfig(MergeConfigParamAssembly paramAssembly);

    KeepPriceMergeConfig assemblyToKeepPriceMergeConfig(MergeConfigParamAssembly paramAssembly);

    BaianjuMergerConfig assemblyToBaianjuMergerConfig(MergeConfigParamAssembly paramAssembly);
}
