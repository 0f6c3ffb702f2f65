/*
 * Advanced bill search input that wraps a generic search model and adds the caller's role, the
 * bill status, the uploading side and which header mode to return.
 */
package com.calnelor.receipt.vo.request;

import com.calnelor.phoenix.esutils.bean.SearchModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 单据高级搜索对象
 */
@Data
@ApiModel
public class BillSearchModel {
  @ApiModelProperty("查询条件")
  private SearchModel searchModel;

  /**
   * Role is passed as a string code: "1" for seller, "2" for purchaser.
   */
  @ApiModelProperty("1-销方，2-购方")
  private String userRole;

  @ApiModelProperty("单据状态")
  private String billStatus;

  @ApiModelProperty("上传方AR/AP")
  private String uploadSide;

  @ApiModelProperty("头信息模式，main 主信息，item 明细模式，默认主信息")
  @NotNull
  private Model model = Model.MAIN;

  public enum Model {
    MAIN, ITEM
  }
}
