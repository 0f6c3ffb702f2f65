/*
 * Gives the criteria for looking up receipts by bill number, with seller and purchaser filters, a
 * role and status filters. Lombok @Data generates the accessors.
 */
package com.calnelor.receipt.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class ReceiptBillNoQueryCondition {

    private List<String> billNos;

    @ApiModelProperty("销方租户id")
    private Long sellerGroupId;

    @ApiModelProperty("销方税号")
    private String sellerTaxNo;

    @ApiModelProperty("购方租户id")
    private Long purchaserGroupId;

    @ApiModelProperty("购方税号")
    private String purchaserTaxNo;

    @ApiModelProperty("角色")
    private String businessBillType;

    /**
     * This is a list, so several status values can be given at once, while issuedStatus takes only
     * one.
     */
    @ApiModelProperty
    private List<Integer> status;

    @ApiModelProperty("开票状态")
    private Integer issuedStatus;
}
