/*
 * Request body holding two lists of bill keys, the numeric primary keys and the business numbers;
 * Lombok generates accessors, equality and toString over both.
 */
package com.calnelor.receipt.vo.request;

import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
@ApiModel(value = "billMainQueryRequest", description = "查询主数据标准入参对象")
public class BillMainQueryRequest {

  /**
   * Both lists start as empty ArrayLists rather than null, so a request that never sets them still
   * iterates cleanly.
   */
  @ApiModelProperty("主键集合")
  private List<Long> billIds = Lists.newArrayList();

  @ApiModelProperty("业务单号集合")
  private List<String> billNos = Lists.newArrayList();
}
