/*
 * Input for rolling back a bill, carrying the bill's primary key, the primary key of a log record,
 * and the acting user's details.
 */
package com.calnelor.receipt.vo.request;

import com.calnelor.receipt.vo.UserInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * <pre>
 *
 * 业务单回撤请求入参
 * </pre>
 */

@Data
@EqualsAndHashCode
@ToString
@ApiModel(value = "billRollBackRequest", description ="业务单回撤操作入参")
public class BillRollBackRequest {

  @ApiModelProperty("业务单主键")
  private Long billId;

  @ApiModelProperty("日志主键")
  private Long historyId;

  @ApiModelProperty("用户信息")
  private UserInfo userInfo;
}
