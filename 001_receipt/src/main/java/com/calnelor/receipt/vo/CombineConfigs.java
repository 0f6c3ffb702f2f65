/*
 * Lombok-backed pair of a combination function name and its list of combination fields, with no
 * logic.
 */
package com.calnelor.receipt.vo;

import com.calnelor.receipt.dto.merge.CombinationField;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class CombineConfigs {

    @ApiModelProperty("组合算子名称")
    private String functionName;
    @ApiModelProperty("组合条件")
    private List<CombinationField> combinationFields;

}
