package com.calnelor.receipt.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Map;

/**
 * @description: 主信息修改对象
 */
@ApiModel(value = "BillUpdateMain", description = "主信息修改对象")
@Data
public class BillUpdateMain {

    /**
     * 销方编号
     */
    @ApiModelProperty("销方编号")
    private String sellerNo;
    /**
     * 销方名称
     */
    @ApiModelProperty("销方名称")
    private String sellerName;
    /**
     * 销方税号
     */
    @ApiModelProperty("销方税号")
    private String sellerTaxNo;
    /**
     * 销方电话
     */
    @ApiModelProperty("销方电话")
    private String sellerTel;
    /**
     * 销方地址
     */
    @ApiModelProperty("销方地址")
    private String sellerAddress;
    /**
     * 销方银行名称
     */
    @ApiModelProperty("销方银行名称")
    private String sellerBankName;
    /**
     * 销方银行帐号
     */
    @ApiModelProperty("销方银行帐号")
    private String sellerBankAccount;
    /**
     * 购方公司编号
     */
    @ApiModelProperty("购方公司编号")
    private String purchaserNo;
    /**
     * 购方公司名称
     */
    @ApiModelProperty("购方名称")
    private String purchaserName;
    /**
     * 购方公司税号
     */
    @ApiModelProperty("购方税号")
    private String purchaserTaxNo;
    /**
     * 购方公司电话
     */
    @ApiModelProperty("购方电话")
    private String purchaserTel;
    /**
     * 购方公司地址
     */
    @ApiModelProperty("购方地址")
    private String purchaserAddress;
    /**
     * 购方公司银行名称
     */
    @ApiModelProperty("购方银行名称")
    private String purchaserBankName;
    /**
     * 购方公司银行帐号
     */
    @ApiModelProperty("购方银行帐号")
    private String purchaserBankAccount;
    /**
     * 发票类型
     */
    @ApiModelProperty("发票类型")
    private String invoiceType;
    /**
     * 原始发票号码
     */
    @ApiModelProperty("原始发票号码")
    private String originInvoiceNo;
    /**
     * 原始发票代码
     */
    @ApiModelProperty("原始发票代码")
    private String originInvoiceCode;
    /**
     * 原蓝票发票类型
     */
    @ApiModelProperty("原蓝票发票类型")
    private String originInvoiceType;
    /**
     * 原蓝票的开票日期
     */
    @ApiModelProperty("原蓝票的开票日期")
    private String originPaperDrawDate;
    /**
     * 红字信息编号
     */
    @ApiModelProperty("红字信息编号")
    private String redNotification;
    /**
     * 复核人
     */
    @ApiModelProperty("复核人")
    private String checkerName;
    /**
     * 付款人
     */
    @ApiModelProperty("付款人")
    private String cashierName;
    /**
     * 开票人
     */
    @ApiModelProperty("开票人")
    private String invoicerName;
    /**
     * 接收方邮箱
     */
    @ApiModelProperty("接收方邮箱")
    private String receiveUserEmail;
    /**
     * 接收方电话
     */
    @ApiModelProperty("接收方电话")
    private String receiveUserTel;
    /**
     * 备注
     */
    @ApiModelProperty("备注")
    private String remark;
    /**
     * 扩展内容字段
     */
    @ApiModelProperty("扩展内容字段")
    private Map<String, Object> extendJson;
}
