/*
 * A sort descriptor that can nest: searchSort holds more descriptors of the same type for
 * multi-level ordering, and mainSort holds one.
 */
package com.calnelor.receipt.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class ReceiptSearchSort {


    @ApiModelProperty("字段名称")
    private String fieldName;
    @ApiModelProperty("0-升序，1-降序")
    private String sort;

    @ApiModelProperty("多重排序用")
    private List<ReceiptSearchSort> searchSort;

    @ApiModelProperty("主信息排序用")
    private ReceiptSearchSort mainSort;

    /**
     * This field is static, so Lombok generates no accessor for it.
     */
    public static final String defaultSortValue = "0";

}
