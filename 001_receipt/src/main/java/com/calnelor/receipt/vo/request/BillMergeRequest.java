/*
 * Request for a bill merge: merge and combine configurations, the bills to merge, an item id, a
 * required merge result type and an inner flag.
 */
package com.calnelor.receipt.vo.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.calnelor.receipt.enums.BillInnerFlag;
import com.calnelor.receipt.enums.ReceiptBillMergeResultOpEnum;
import com.calnelor.receipt.vo.CombineConfigParamAssembly;
import com.calnelor.receipt.vo.MergeConfigParamAssembly;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * Because of NON_NULL inclusion, Jackson leaves any field that is still null out of the serialized
 * JSON.
 */
@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BillMergeRequest {

    @ApiModelProperty(value = "QUANTITY_ADD  数量相加,\n" +
            "QUANTITY_MERGE_TO_ONE  数量合并为1,\n" +
            "SAVE_PRICE  保留单价,\n" +
            "NO_QUANTITY_NO_PRICE  无数量无单价,\n" +
            "NEGATIVE_OFFSET 正明细抵消负明细,\n" +
            "NEGATIVE_TO_OUTER_DISCOUNT 负明细合并到价外,\n" +
            "NEGATIVE_TO_INNER_DISCOUNT 负明细合并到价内")
    private List<MergeConfigParamAssembly> mergeConfigs;

    @ApiModelProperty(value = "组合参数")
    private List<CombineConfigParamAssembly> combineConfigs;

    /**
     * Starts as an empty list, so a new instance serializes bills as an empty array instead of
     * omitting the field.
     */
    @ApiModelProperty
    private List<BillMergeDetail> bills  = new ArrayList<>();

    @ApiModelProperty
    private Long itemId;

    /**
     * Enforced only when bean validation runs on this object, and a null mergeOp then fails with
     * the given message.
     */
    @NotNull(message = "合并结果类型不能为空")
    @ApiModelProperty
    private ReceiptBillMergeResultOpEnum mergeOp;

    @ApiModelProperty
    private BillInnerFlag billInnerFlag;
}
