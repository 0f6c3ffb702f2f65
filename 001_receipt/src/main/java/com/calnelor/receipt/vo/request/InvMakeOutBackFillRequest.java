/*
 * Describes one invoice within a back-fill batch, identifying it by key, number, code and batch
 * number and carrying two lists of bill item links; Lombok @Data generates accessors, equals and
 * hashCode.
 */
package com.calnelor.receipt.vo.request;

import com.calnelor.receipt.vo.InvRelationBillItemInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.List;

@ApiModel(value = "invMakeOutBackFillRequest", description = "发票开具回填入参")
@Data
public class InvMakeOutBackFillRequest {

    @ApiModelProperty("发票类型")
    private Integer invoiceOrigin;

    @ApiModelProperty("批次号")
    private Long batchNo;
    @ApiModelProperty("发票主键")
    private Long invoiceId;
    @ApiModelProperty("发票号码")
    private String invoiceNo;
    @ApiModelProperty("发票代码")
    private String invoiceCode;

    /**
     * Both lists use the same element type but are separate fields that callers fill
     * independently.
     */
    @ApiModelProperty("释放明细信息")
    private List<InvRelationBillItemInfo> invRelationBillItemInfos;
    @ApiModelProperty("源明细信息")
    private List<InvRelationBillItemInfo> originInvRelationBillItemInfo;
}
