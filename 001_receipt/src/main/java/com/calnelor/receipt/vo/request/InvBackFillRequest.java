/*
 * Bundles an invoice back-fill call: one virtual flag, operation type, release type and user info
 * shared by the whole batch, with Lombok generating accessors and toString.
 */
package com.calnelor.receipt.vo.request;

import com.calnelor.receipt.enums.InvoiceOperationEnum;
import com.calnelor.receipt.enums.ReleaseDetailEnum;
import com.calnelor.receipt.vo.UserInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.ToString;

import java.util.List;

@ApiModel(value = "invBackFillRequest", description = "发票回填入参")
@Data
@ToString(callSuper = true)
public class InvBackFillRequest {

    @ApiModelProperty("虚拟发票标识")
    private String virtualFlag;

    @ApiModelProperty("发票操作类型")
    private InvoiceOperationEnum operationType;

    @ApiModelProperty("发票红冲作废释放类型")
    private ReleaseDetailEnum releaseDetailEnum;

    @ApiModelProperty("用户信息")
    private UserInfo userInfo;

    /**
     * Per-invoice entries; the fields above sit once on the request rather than on each entry.
     */
    private List<InvMakeOutBackFillRequest> backFillRequests;

}
