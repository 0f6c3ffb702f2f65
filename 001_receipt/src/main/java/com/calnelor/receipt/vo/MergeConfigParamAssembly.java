/*
 * Holds the settings for a merge operation, including the combination-field conditions and the
 * merge flags. The accessors marked @Override replace ones declared higher in the
 * AbstractConfigParamAssembly hierarchy, so code that holds the parent type reads these fields.
 * Every accessor reads or writes its field directly, with no checks and no defaults.
 */
package com.calnelor.receipt.vo;

import com.calnelor.receipt.dto.merge.CombinationField;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel
public class MergeConfigParamAssembly extends AbstractConfigParamAssembly {

    @ApiModelProperty("合并算子名称")
    private String functionName;

    @ApiModelProperty("合并条件")
    private List<CombinationField> conditions;

    @ApiModelProperty("赠品是否合并")
    private Integer pgMergeFlag;

    @ApiModelProperty("是否自动合并(0:不合并，1合并)")
    private Integer isMergeFlag;

    /**
     * Carries no annotation and no fixed range; its value is stored and returned unchanged.
     */
    private Integer mergeSource;

    /**
     * Kept as a raw string; nothing in this class parses it.
     */
    private String params;

    @Override
    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    @Override
    public void setConditions(List<CombinationField> conditions) {
        this.conditions = conditions;
    }

    public void setPgMergeFlag(Integer pgMergeFlag) {
        this.pgMergeFlag = pgMergeFlag;
    }

    /**
     * Accepts any Integer, including null or values other than 0 and 1.
     */
    public void setIsMergeFlag(Integer isMergeFlag) {
        this.isMergeFlag = isMergeFlag;
    }

    public void setMergeSource(Integer mergeSource) {
        this.mergeSource = mergeSource;
    }

    @Override
    public void setParams(String params) {
        this.params = params;
    }

    @Override
    public String getFunctionName() {
        return functionName;
    }

    @Override
    public List<CombinationField> getConditions() {
        return conditions;
    }

    public Integer getPgMergeFlag() {
        return pgMergeFlag;
    }

    public Integer getIsMergeFlag() {
        return isMergeFlag;
    }

    public Integer getMergeSource() {
        return mergeSource;
    }

    @Override
    public String getParams() {
        return params;
    }
}
