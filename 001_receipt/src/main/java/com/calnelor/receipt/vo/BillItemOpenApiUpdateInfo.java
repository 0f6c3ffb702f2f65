/*
 * Holds the fields an open API client sends to update one bill line item, including invoice type,
 * goods and tax coding, and free-form extension data. Lombok's @Data generates getters, setters,
 * equals, hashCode and toString for every field.
 */
package com.calnelor.receipt.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Map;

@Data
public class BillItemOpenApiUpdateInfo {

    @ApiModelProperty("明细主键")
    private Long id;

    @ApiModelProperty("业务单主键")
    private Long billId;

    @ApiModelProperty("发票类型")
    private String invoiceType;

    @ApiModelProperty("货物及服务代码")
    private String itemCode;

    @ApiModelProperty("货物及服务名称")
    private String itemName;

    @ApiModelProperty("是否可以混开")
    private String splitCode;

    @ApiModelProperty("分类码")
    private String itemTypeCode;

    @ApiModelProperty("简称")
    private String itemShortName;

    @ApiModelProperty("型号规格")
    private String itemSpec;

    /**
     * Kept as a String code, not a boolean, so any value passes through unchecked.
     */
    @ApiModelProperty("是否享受税收优惠政策0-不1-享受")
    private String taxPre;

    @ApiModelProperty("享受税收优惠政策内容")
    private String taxPreCon;

    @ApiModelProperty("零税率标志空-非0税率；0-出口退税1-免税2-不征税3-普通0税率")
    private String zeroTax;

    @ApiModelProperty("税收分类编码")
    private String goodsTaxNo;

    @ApiModelProperty("税编转换代码")
    private String taxConvertCode;

    @ApiModelProperty("编码版本号")
    private String goodsNoVer;

    @ApiModelProperty("备注")
    private String remark;

    /**
     * Values are typed Object, so nested maps, lists or scalars can be carried.
     */
    @ApiModelProperty("扩展字段修改")
    private Map<String, Object> extendJson;
}
