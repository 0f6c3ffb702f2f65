package com.calnelor.receipt.vo.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 预制发票生成源明细状态修改接口
 *
 */
@Data
@ApiModel(value = "antBillItemStatusRequest", description = "结算单预制发票生成源明细状态修改接口")
public class AntBillItemStatusRequest {

    /**
     * 预制发票操作类型 1.生成 2.作废
     */
    @ApiModelProperty(value = "预制发票操作类型 1.生成 2.作废")
    private Integer preInvOperationType;

    /**
     * 结算单主键集合
     */
    @ApiModelProperty(value = "结算单主键集合")
    private List<Long> billIds;
}
