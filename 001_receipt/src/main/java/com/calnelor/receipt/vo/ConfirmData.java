/*
 * Lombok @Data bean carrying one bill's confirm or reject data: its id and number, the upload-side
 * and receive-side confirm flags, and an auto flag.
 */
package com.calnelor.receipt.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "confirmData", description = "(确认、驳回)数据集合")
@Data
public class ConfirmData {

    @ApiModelProperty(value = "业务单主键")
    private Long billId;

    @ApiModelProperty(value = "业务单号")
    private String billNo;

    @ApiModelProperty(value = "上传方确认标识")
    private Integer uploadConfirmFlag;

    @ApiModelProperty(value = "接收方确认标识")
    private Integer receiveConfirmFlag;

    /**
     * Defaults to false, so it is null only when set to null explicitly.
     */
    @ApiModelProperty(value = "自动(确认、驳回)")
    private Boolean autoPassFlag = false;

}
