/*
 * Carries a selected merge function name together with its configuration, kept in a map keyed by
 * function name. setFunctionName records a name and, when FunctionFlag recognises it, stores a
 * freshly built default config of the class that flag names. setFunction instead records the name
 * of a supplied config and stores that config. getMergeConfig then reads the map entry for the
 * current name. The seven typed config fields sit beside this map and are never read or written
 * through it, so the two can disagree; equality and hashing cover the name and the typed fields
 * but not the map.
 */
package com.calnelor.receipt.vo;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.calnelor.receipt.dto.merge.AbstractMergeConfig;
import com.calnelor.receipt.dto.merge.config.KeepPriceMergeConfig;
import com.calnelor.receipt.dto.merge.config.NegativeOffsetConfig;
import com.calnelor.receipt.dto.merge.config.NegativeToInnerDiscountMergeConfig;
import com.calnelor.receipt.dto.merge.config.NegativeToOuterDiscountMergeConfig;
import com.calnelor.receipt.dto.merge.config.NoQuantityAndPriceMergeConfig;
import com.calnelor.receipt.dto.merge.config.QuantityAddMergeConfig;
import com.calnelor.receipt.dto.merge.config.QuantityToOneMergeConfig;
import com.calnelor.receipt.enums.FunctionFlag;
import com.calnelor.receipt.exception.ReceiptRuntimeException;

import io.swagger.annotations.ApiModel;

import java.util.HashMap;
import java.util.Map;

import javax.validation.constraints.NotNull;

/**
 * 批量发票合并操作(算子合并) 算子组装类
 */
@ApiModel
public class MergeConfigAssembly {

    /**
     * Only enforced where Bean Validation runs on this object; the no-argument constructor leaves
     * it null, and getMergeConfig then looks up the null key.
     */
    @NotNull
    private String functionName;

    /**
     * These seven typed fields are set only through their own setters; neither the map nor
     * getMergeConfig reads them, so a config set here is not what getMergeConfig returns.
     */
    private NegativeOffsetConfig negativeOffsetConfig;//负行抵消合并策略

    private KeepPriceMergeConfig keepPriceMergeConfig;//保留单价合并策略

    private NegativeToInnerDiscountMergeConfig negativeToInnerDiscountMergeConfig;//负行转内含折扣合并策略

    private NegativeToOuterDiscountMergeConfig negativeToOuterDiscountMergeConfig;//负行数量抵消金额合并策略


    private QuantityAddMergeConfig quantityAddMergeConfig;//数量加总合并策略

    private QuantityToOneMergeConfig quantityToOneMergeConfig;//数量转单行合并策略

    private NoQuantityAndPriceMergeConfig noQuantityAndPriceMergeConfig;//不带数量和单价合并策略

    /**
     * Store behind getMergeConfig; entries for earlier names stay in it after the current name
     * changes. transient excludes it from Java serialization.
     */
    private transient Map<String, AbstractMergeConfig> mergeConfigMap;

    public MergeConfigAssembly() {
        // Each constructor creates the map because setFunctionName and setFunction write into it
        // and would throw NullPointerException on a null map.
        mergeConfigMap=new HashMap<>();
    }

    public MergeConfigAssembly(AbstractMergeConfig mergeConfig){
        // The map must exist before this call, which stores the given config under that config's
        // own name.
        mergeConfigMap=new HashMap<>();
        setFunction(mergeConfig);
    }

    /**
     * 获取当前的 MergeConfig
     * @return AbstractMergeConfig
     */
    public AbstractMergeConfig getMergeConfig(){
        // Returns null when no entry exists for the current name, for example after
        // setFunctionName with a name FunctionFlag does not recognise.
        return mergeConfigMap.get(functionName);
    }


    /**
     * 设置当前 引用的MergeFunction
     * @param functionName 算子名
     */
    public void setFunctionName(String functionName){
        // The name is stored even when it is unknown, so getFunctionName can report a name for
        // which no config exists.
        this.functionName=functionName;
        FunctionFlag functionFlag = FunctionFlag.fromName(functionName);
        if (functionFlag!=null){
            try {
                // Each call builds a new default instance through the no-argument constructor of
                // the class the flag names and overwrites any entry under this name, so calling
                // setFunction and then setFunctionName with the same name loses the supplied
                // config.
                mergeConfigMap.put(this.functionName,functionFlag.getMergeConfig().newInstance());
            } catch (InstantiationException | IllegalAccessException e) {
                // InstantiationException comes from an abstract class or one without a no-argument
                // constructor, IllegalAccessException from an inaccessible constructor; both
                // surface as this unchecked exception carrying only the function name, and
                // functionName has already been replaced by then.
                throw new ReceiptRuntimeException("算子:["+this.functionName +"]初始化失败。");
            }
        }
    }

    /**
     * 设置当前 引用的MergeFunction
     * @param mergeConfig 算子配置
     */
    @JsonIgnore
    public void setFunction(AbstractMergeConfig mergeConfig){
        this.functionName=mergeConfig.getFunctionName();
        // put replaces an entry that already exists under the same name, such as the default
        // instance created earlier by setFunctionName. A null argument throws
        // NullPointerException on the line above.
        mergeConfigMap.put(functionName,mergeConfig);
    }

    public String getFunctionName() {
        return functionName;
    }

    public NegativeOffsetConfig getNegativeOffsetConfig() {
        return negativeOffsetConfig;
    }

    public KeepPriceMergeConfig getKeepPriceMergeConfig() {
        return keepPriceMergeConfig;
    }

    public NegativeToInnerDiscountMergeConfig getNegativeToInnerDiscountMergeConfig() {
        return negativeToInnerDiscountMergeConfig;
    }

    public NegativeToOuterDiscountMergeConfig getNegativeToOuterDiscountMergeConfig() {
        return negativeToOuterDiscountMergeConfig;
    }

    public QuantityAddMergeConfig getQuantityAddMergeConfig() {
        return quantityAddMergeConfig;
    }

    public QuantityToOneMergeConfig getQuantityToOneMergeConfig() {
        return quantityToOneMergeConfig;
    }

    public NoQuantityAndPriceMergeConfig getNoQuantityAndPriceMergeConfig() {
        return noQuantityAndPriceMergeConfig;
    }

    public Map<String, AbstractMergeConfig> getMergeConfigMap() {
        // Returns the live map, not a copy, so changes made through it change what getMergeConfig
        // returns.
        return mergeConfigMap;
    }

    public void setNegativeOffsetConfig(final NegativeOffsetConfig negativeOffsetConfig) {
        this.negativeOffsetConfig = negativeOffsetConfig;
    }

    public void setKeepPriceMergeConfig(final KeepPriceMergeConfig keepPriceMergeConfig) {
        this.keepPriceMergeConfig = keepPriceMergeConfig;
    }

    public void setNegativeToInnerDiscountMergeConfig(final NegativeToInnerDiscountMergeConfig negativeToInnerDiscountMergeConfig) {
        this.negativeToInnerDiscountMergeConfig = negativeToInnerDiscountMergeConfig;
    }

    public void setNegativeToOuterDiscountMergeConfig(final NegativeToOuterDiscountMergeConfig negativeToOuterDiscountMergeConfig) {
        this.negativeToOuterDiscountMergeConfig = negativeToOuterDiscountMergeConfig;
    }

    public void setQuantityAddMergeConfig(final QuantityAddMergeConfig quantityAddMergeConfig) {
        this.quantityAddMergeConfig = quantityAddMergeConfig;
    }

    public void setQuantityToOneMergeConfig(final QuantityToOneMergeConfig quantityToOneMergeConfig) {
        this.quantityToOneMergeConfig = quantityToOneMergeConfig;
    }

    public void setNoQuantityAndPriceMergeConfig(final NoQuantityAndPriceMergeConfig noQuantityAndPriceMergeConfig) {
        this.noQuantityAndPriceMergeConfig = noQuantityAndPriceMergeConfig;
    }

    public void setMergeConfigMap(final Map<String, AbstractMergeConfig> mergeConfigMap) {
        // Stores the given reference as is; a null here makes later setFunction and getMergeConfig
        // calls throw NullPointerException, as well as setFunctionName with a recognised name.
        this.mergeConfigMap = mergeConfigMap;
    }

    /**
     * Compares functionName and the seven typed fields pairwise, treating two nulls as equal;
     * mergeConfigMap is left out, so two instances that differ only in their maps compare equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof MergeConfigAssembly)) return false;
        final MergeConfigAssembly other = (MergeConfigAssembly) o;
        // canEqual is asked of the other object so that a subclass overriding it can refuse
        // equality in both directions, keeping equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$functionName = this.getFunctionName();
        final Object other$functionName = other.getFunctionName();
        if (this$functionName == null ? other$functionName != null : !this$functionName.equals(other$functionName))
            return false;
        final Object this$negativeOffsetConfig = this.getNegativeOffsetConfig();
        final Object other$negativeOffsetConfig = other.getNegativeOffsetConfig();
        if (this$negativeOffsetConfig == null ? other$negativeOffsetConfig != null : !this$negativeOffsetConfig.equals(other$negativeOffsetConfig))
            return false;
        final Object this$keepPriceMergeConfig = this.getKeepPriceMergeConfig();
        final Object other$keepPriceMergeConfig = other.getKeepPriceMergeConfig();
        if (this$keepPriceMergeConfig == null ? other$keepPriceMergeConfig != null : !this$keepPriceMergeConfig.equals(other$keepPriceMergeConfig))
            return false;
        final Object this$negativeToInnerDiscountMergeConfig = this.getNegativeToInnerDiscountMergeConfig();
        final Object other$negativeToInnerDiscountMergeConfig = other.getNegativeToInnerDiscountMergeConfig();
        if (this$negativeToInnerDiscountMergeConfig == null ? other$negativeToInnerDiscountMergeConfig != null : !this$negativeToInnerDiscountMergeConfig.equals(other$negativeToInnerDiscountMergeConfig))
            return false;
        final Object this$negativeToOuterDiscountMergeConfig = this.getNegativeToOuterDiscountMergeConfig();
        final Object other$negativeToOuterDiscountMergeConfig = other.getNegativeToOuterDiscountMergeConfig();
        if (this$negativeToOuterDiscountMergeConfig == null ? other$negativeToOuterDiscountMergeConfig != null : !this$negativeToOuterDiscountMergeConfig.equals(other$negativeToOuterDiscountMergeConfig))
            return false;
        final Object this$quantityAddMergeConfig = this.getQuantityAddMergeConfig();
        final Object other$quantityAddMergeConfig = other.getQuantityAddMergeConfig();
        if (this$quantityAddMergeConfig == null ? other$quantityAddMergeConfig != null : !this$quantityAddMergeConfig.equals(other$quantityAddMergeConfig))
            return false;
        final Object this$quantityToOneMergeConfig = this.getQuantityToOneMergeConfig();
        final Object other$quantityToOneMergeConfig = other.getQuantityToOneMergeConfig();
        if (this$quantityToOneMergeConfig == null ? other$quantityToOneMergeConfig != null : !this$quantityToOneMergeConfig.equals(other$quantityToOneMergeConfig))
            return false;
        final Object this$noQuantityAndPriceMergeConfig = this.getNoQuantityAndPriceMergeConfig();
        final Object other$noQuantityAndPriceMergeConfig = other.getNoQuantityAndPriceMergeConfig();
        if (this$noQuantityAndPriceMergeConfig == null ? other$noQuantityAndPriceMergeConfig != null : !this$noQuantityAndPriceMergeConfig.equals(other$noQuantityAndPriceMergeConfig))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof MergeConfigAssembly;
    }

    @Override
    public int hashCode() {
        // Folds the same eight fields as equals, so equal objects hash alike. It starts from 1
        // and, for each field, multiplies by 59 and adds the field's hash, or 43 for null. With
        // every field null the first two steps give 1*59+43 = 102 and 102*59+43 = 6061, and later
        // steps wrap around in int arithmetic.
        final int PRIME = 59;
        int result = 1;
        final Object $functionName = this.getFunctionName();
        result = result * PRIME + ($functionName == null ? 43 : $functionName.hashCode());
        final Object $negativeOffsetConfig = this.getNegativeOffsetConfig();
        result = result * PRIME + ($negativeOffsetConfig == null ? 43 : $negativeOffsetConfig.hashCode());
        final Object $keepPriceMergeConfig = this.getKeepPriceMergeConfig();
        result = result * PRIME + ($keepPriceMergeConfig == null ? 43 : $keepPriceMergeConfig.hashCode());
        final Object $negativeToInnerDiscountMergeConfig = this.getNegativeToInnerDiscountMergeConfig();
        result = result * PRIME + ($negativeToInnerDiscountMergeConfig == null ? 43 : $negativeToInnerDiscountMergeConfig.hashCode());
        final Object $negativeToOuterDiscountMergeConfig = this.getNegativeToOuterDiscountMergeConfig();
        result = result * PRIME + ($negativeToOuterDiscountMergeConfig == null ? 43 : $negativeToOuterDiscountMergeConfig.hashCode());
        final Object $quantityAddMergeConfig = this.getQuantityAddMergeConfig();
        result = result * PRIME + ($quantityAddMergeConfig == null ? 43 : $quantityAddMergeConfig.hashCode());
        final Object $quantityToOneMergeConfig = this.getQuantityToOneMergeConfig();
        result = result * PRIME + ($quantityToOneMergeConfig == null ? 43 : $quantityToOneMergeConfig.hashCode());
        final Object $noQuantityAndPriceMergeConfig = this.getNoQuantityAndPriceMergeConfig();
        result = result * PRIME + ($noQuantityAndPriceMergeConfig == null ? 43 : $noQuantityAndPriceMergeConfig.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Unlike equals and hashCode it includes mergeConfigMap, printing each entry through the
        // config's own toString.
        return "MergeConfigAssembly(functionName=" + this.getFunctionName() + ", negativeOffsetConfig=" + this.getNegativeOffsetConfig() + ", keepPriceMergeConfig=" + this.getKeepPriceMergeConfig() + ", negativeToInnerDiscountMergeConfig=" + this.getNegativeToInnerDiscountMergeConfig() + ", negativeToOuterDiscountMergeConfig=" + this.getNegativeToOuterDiscountMergeConfig() + ", quantityAddMergeConfig=" + this.getQuantityAddMergeConfig() + ", quantityToOneMergeConfig=" + this.getQuantityToOneMergeConfig() + ", noQuantityAndPriceMergeConfig=" + this.getNoQuantityAndPriceMergeConfig() + ", mergeConfigMap=" + this.getMergeConfigMap() + ")";
    }
}
