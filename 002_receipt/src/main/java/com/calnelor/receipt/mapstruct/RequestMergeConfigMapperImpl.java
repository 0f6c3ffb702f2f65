/*
 * Implements the merge-config mapper by building a new config object of the requested type from a
 * MergeConfigParamAssembly. All eight methods follow one pattern: a null assembly gives null.
 * Otherwise the conditions list and the function name are the only values carried over, and no
 * state is shared between calls.
 */
package com.calnelor.receipt.mapstruct;

import com.calnelor.receipt.dto.merge.CombinationField;
import com.calnelor.receipt.dto.merge.config.KeepPriceMergeConfig;
import com.calnelor.receipt.dto.merge.config.NegativeOffsetConfig;
import com.calnelor.receipt.dto.merge.config.NegativeToInnerDiscountMergeConfig;
import com.calnelor.receipt.dto.merge.config.NegativeToOuterDiscountMergeConfig;
import com.calnelor.receipt.dto.merge.config.NoQuantityAndPriceMergeConfig;
import com.calnelor.receipt.dto.merge.config.QuantityAddMergeConfig;
import com.calnelor.receipt.dto.merge.config.QuantityToOneMergeConfig;
import com.calnelor.receipt.merge.customization.baianju.BaianjuMergerConfig;
import com.calnelor.receipt.vo.MergeConfigParamAssembly;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Marked as a Spring component so this class supplies the RequestMergeConfigMapper bean.
 */
@Component
public class RequestMergeConfigMapperImpl implements RequestMergeConfigMapper {

    /**
     * Any other property of QuantityToOneMergeConfig keeps whatever value its constructor gives
     * it, since only two setters are called.
     */
    @Override
    public QuantityToOneMergeConfig assemblyToQuantityToOneMergeConfig(MergeConfigParamAssembly paramAssembly) {
        if ( paramAssembly == null ) {
            return null;
        }

        QuantityToOneMergeConfig quantityToOneMergeConfig = new QuantityToOneMergeConfig();

        // The conditions list is copied into a new ArrayList, so later adds or removes on either
        // list do not affect the other, but the CombinationField elements themselves are shared.
        // When the source list is null the setter is skipped, leaving the config's own default in
        // place instead of null. An empty list is copied as an empty list.
        List<CombinationField> list = paramAssembly.getConditions();
        if ( list != null ) {
            quantityToOneMergeConfig.setConditions( new ArrayList<CombinationField>( list ) );
        }
        // The function name is copied as is, including null.
        quantityToOneMergeConfig.setFunctionName( paramAssembly.getFunctionName() );

        return quantityToOneMergeConfig;
    }

    /**
     * Same null handling and shallow conditions copy as the method above, producing a
     * QuantityAddMergeConfig.
     */
    @Override
    public QuantityAddMergeConfig assemblyToQuantityAddMergeConfig(MergeConfigParamAssembly paramAssembly) {
        if ( paramAssembly == null ) {
            return null;
        }

        QuantityAddMergeConfig quantityAddMergeConfig = new QuantityAddMergeConfig();

        List<CombinationField> list = paramAssembly.getConditions();
        if ( list != null ) {
            quantityAddMergeConfig.setConditions( new ArrayList<CombinationField>( list ) );
        }
        quantityAddMergeConfig.setFunctionName( paramAssembly.getFunctionName() );

        return quantityAddMergeConfig;
    }

    /**
     * Same two-field copy, producing a NoQuantityAndPriceMergeConfig; a null assembly still yields
     * null.
     */
    @Override
    public NoQuantityAndPriceMergeConfig assemblyToNoQuantityAndPriceMergeConfig(MergeConfigParamAssembly paramAssembly) {
        if ( paramAssembly == null ) {
            return null;
        }

        NoQuantityAndPriceMergeConfig noQuantityAndPriceMergeConfig = new NoQuantityAndPriceMergeConfig();

        List<CombinationField> list = paramAssembly.getConditions();
        if ( list != null ) {
            noQuantityAndPriceMergeConfig.setConditions( new ArrayList<CombinationField>( list ) );
        }
        noQuantityAndPriceMergeConfig.setFunctionName( paramAssembly.getFunctionName() );

        return noQuantityAndPriceMergeConfig;
    }

    /**
     * Same pattern for the inner-discount config: new list around the same conditions, function
     * name copied directly.
     */
    @Override
    public NegativeToInnerDiscountMergeConfig assemblyToNegativeToInnerDiscountMergeConfig(MergeConfigParamAssembly paramAssembly) {
        if ( paramAssembly == null ) {
            return null;
        }

        NegativeToInnerDiscountMergeConfig negativeToInnerDiscountMergeConfig = new NegativeToInnerDiscountMergeConfig();

        List<CombinationField> list = paramAssembly.getConditions();
        if ( list != null ) {
            negativeToInnerDiscountMergeConfig.setConditions( new ArrayList<CombinationField>( list ) );
        }
        negativeToInnerDiscountMergeConfig.setFunctionName( paramAssembly.getFunctionName() );

        return negativeToInnerDiscountMergeConfig;
    }

    /**
     * Same pattern for the outer-discount config, so inner and outer configs built from one
     * assembly share CombinationField instances.
     */
    @Override
    public NegativeToOuterDiscountMergeConfig assemblyToNegativeToOuterDiscountMergeConfig(MergeConfigParamAssembly paramAssembly) {
        if ( paramAssembly == null ) {
            return null;
        }

        NegativeToOuterDiscountMergeConfig negativeToOuterDiscountMergeConfig = new NegativeToOuterDiscountMergeConfig();

        List<CombinationField> list = paramAssembly.getConditions();
        if ( list != null ) {
            negativeToOuterDiscountMergeConfig.setConditions( new ArrayList<CombinationField>( list ) );
        }
        negativeToOuterDiscountMergeConfig.setFunctionName( paramAssembly.getFunctionName() );

        return negativeToOuterDiscountMergeConfig;
    }

    /**
     * Same pattern for NegativeOffsetConfig; properties beyond conditions and function name are
     * not taken from the assembly.
     */
    @Override
    public NegativeOffsetConfig assemblyToNegativeOffsetConfig(MergeConfigParamAssembly paramAssembly) {
        if ( paramAssembly == null ) {
            return null;
        }

        NegativeOffsetConfig negativeOffsetConfig = new NegativeOffsetConfig();

        List<CombinationField> list = paramAssembly.getConditions();
        if ( list != null ) {
            negativeOffsetConfig.setConditions( new ArrayList<CombinationField>( list ) );
        }
        negativeOffsetConfig.setFunctionName( paramAssembly.getFunctionName() );

        return negativeOffsetConfig;
    }

    /**
     * Same pattern for KeepPriceMergeConfig.
     */
    @Override
    public KeepPriceMergeConfig assemblyToKeepPriceMergeConfig(MergeConfigParamAssembly paramAssembly) {
        if ( paramAssembly == null ) {
            return null;
        }

        KeepPriceMergeConfig keepPriceMergeConfig = new KeepPriceMergeConfig();

        List<CombinationField> list = paramAssembly.getConditions();
        if ( list != null ) {
            keepPriceMergeConfig.setConditions( new ArrayList<CombinationField>( list ) );
        }
        keepPriceMergeConfig.setFunctionName( paramAssembly.getFunctionName() );

        return keepPriceMergeConfig;
    }

    /**
     * The customised config goes through the same two-field copy as the standard ones, so none of
     * its other properties are filled from the assembly.
     */
    @Override
    public BaianjuMergerConfig assemblyToBaianjuMergerConfig(MergeConfigParamAssembly paramAssembly) {
        if ( paramAssembly == null ) {
            return null;
        }

        BaianjuMergerConfig baianjuMergerConfig = new BaianjuMergerConfig();

        // As in each method above, a null conditions list leaves this config's default untouched
        // rather than setting null.
        List<CombinationField> list = paramAssembly.getConditions();
        if ( list != null ) {
            baianjuMergerConfig.setConditions( new ArrayList<CombinationField>( list ) );
        }
        baianjuMergerConfig.setFunctionName( paramAssembly.getFunctionName() );

        return baianjuMergerConfig;
    }
}
