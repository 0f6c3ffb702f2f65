/*
 * Bundles several bill-related collections and one push setting into a single request body; Lombok
 * @Data supplies accessors, equals and hashCode, and the Swagger annotations describe it in the
 * API docs. No validation annotations are declared, so any field may arrive null.
 */
package com.calnelor.receipt.vo.request;

import com.calnelor.receipt.vo.BillDetail;
import com.calnelor.receipt.vo.BillItemOpenApiUpdateInfo;
import com.calnelor.receipt.vo.PushInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @description: 单据普通请求类
 */
@ApiModel(value = "billCommonRequest", description = "单据普通请求类")
@Data
public class BillCommonRequest {
    @ApiModelProperty(value = "业务单主明细详情集合")
    private List<BillDetail> billDetails;
    @ApiModelProperty(value = "批次号集合")
    private List<Long> batchNos;
    @ApiModelProperty(value = "单据id集合")
    private List<Long> billIds;
    @ApiModelProperty(value = "业务单明细预制发票相关信息集合")
    private List<BillItemPreInvInfoModifyRequest> billItemPreInvInfoModifyRequests;
    @ApiModelProperty(value = "业务单明细信息集合")
    private List<BillItemOpenApiUpdateInfo> itemOpenApiUpdateInfos;
    /**
     * A single object rather than a list, so one push setting covers the whole request.
     */
    @ApiModelProperty(value = "推送信息")
    private PushInfo pushInfo;
}
