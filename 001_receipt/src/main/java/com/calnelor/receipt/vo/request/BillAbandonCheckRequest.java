/*
 * Carries only the filter model used to check bills before they are abandoned.
 */
package com.calnelor.receipt.vo.request;

import com.calnelor.receipt.vo.BillAbandonSearchModel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 废弃前校验
 *
 */
@Data
public class BillAbandonCheckRequest {

    @ApiModelProperty(value = "筛选器条件")
    private BillAbandonSearchModel searchModel;
}
