/*
 * Criteria for looking bills up by business number, narrowed by status, issuance status, seller or
 * purchaser tenant id and tax number, and role; no field has a default, so unset criteria stay
 * null.
 */
package com.calnelor.receipt.vo.request;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class BillNoQueryRequest {

  @ApiModelProperty("业务单号")
  private List<String> billNos;

  /**
   * Several statuses may be given here, while the issuance status below is a single value.
   */
  @ApiModelProperty("状态")
  private List<Integer> status;

  @ApiModelProperty("开票状态")
  private Integer issuedStatus;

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

}
