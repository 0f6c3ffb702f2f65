/*
 * Declares a second set of bill-update PUT endpoints, all under /bill. They cover general and
 * extension updates, amount adjustment, status changes, abandonment, flag changes and an update
 * driven by a split-invoice preview. Where BillUpdateApi takes raw lists, these take wrapper
 * request objects such as BillStatusRequest and BillItemRequest. There is no abandon-check
 * endpoint here, and only abandonBill returns a typed payload.
 */
package com.calnelor.receipt.api;

import com.calnelor.receipt.annotation.ReceiptApi;
import com.calnelor.receipt.vo.AbandonVo;
import com.calnelor.receipt.vo.request.BillAbandonRequest;
import com.calnelor.receipt.vo.request.BillConfirmFlagRequest;
import com.calnelor.receipt.vo.request.BillExtUpdateRequest;
import com.calnelor.receipt.vo.request.BillItemAdjustRequest;
import com.calnelor.receipt.vo.request.BillItemPreInvRequest;
import com.calnelor.receipt.vo.request.BillItemRequest;
import com.calnelor.receipt.vo.request.BillSplitInvPreviewRequest;
import com.calnelor.receipt.vo.request.BillStatusRequest;
import com.calnelor.receipt.vo.request.BillUpdateRequest;
import com.calnelor.receipt.vo.request.BillUsingStatusRequest;
import com.calnelor.receipt.vo.response.Response;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.Authorization;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * The /bill prefix on each path keeps these distinct from BillUpdateApi's otherwise matching
 * relative paths, such as /update. As there, tenantId must come from a {tenantId} segment in the
 * path this interface is mounted under.
 */
@ReceiptApi
@Api(tags = "业务单修改接口", value = "ReceiptBillUpdate", description = "业务单修改接口")
public interface ReceiptBillUpdateApi {

    /**
     * 公用修改接口
     */
    @ApiOperation(value = "通用修改(记录回撤日志)", notes = "", authorizations = {
        @Authorization(value = "x-access-token")
    })
    @RequestMapping(value = "/bill/update", method = RequestMethod.PUT)
    Response update(@PathVariable String tenantId, @RequestBody BillUpdateRequest request);


    /**
     * 修改业务单主信息、明细信息扩展字段信息
     */
    @ApiOperation(value = "修改业务单主信息、明细信息扩展字段信息", notes = "", authorizations = {
        @Authorization(value = "x-access-token")
    })
    @RequestMapping(value = "/bill/ext/update", method = RequestMethod.PUT)
    Response extUpdate(@PathVariable String tenantId, @RequestBody BillExtUpdateRequest request);


    /**
     * 调整明细金额
     */
    @ApiOperation(value = "调整明细金额", notes = "", authorizations = {
        @Authorization(value = "x-access-token")
    })
    @RequestMapping(value = "/bill/item/amount/adjust", method = RequestMethod.PUT)
    Response itemAmountAdjust(@PathVariable String tenantId, @RequestBody BillItemAdjustRequest request);


    /**
     * 预制发票删除后变更业务单状态
     */
    @ApiOperation(value = "预制发票删除业务单状态变更", notes = "", authorizations = {
        @Authorization(value = "x-access-token")
    })
    @RequestMapping(value = "/bill/after-pre-inv-del/status", method = RequestMethod.PUT)
    Response afterPreInvDeleteBillStatus(@PathVariable String tenantId, @RequestBody BillStatusRequest request);


    /**
     * 作废业务单状态变更
     */
    @ApiOperation(value = "作废业务单状态变更", notes = "", authorizations = {
        @Authorization(value = "x-access-token")
    })
    @RequestMapping(value = "/bill/abandon", method = RequestMethod.PUT)
    Response<AbandonVo> abandonBill(@PathVariable String tenantId, @RequestBody BillAbandonRequest abandonRequest);


    /**
     * The parameter is named billUpdateUsingRequest, but binding follows the declared type. The
     * JSON must therefore match BillUsingStatusRequest, not the BillUpdateUsingRequest used by
     * BillUpdateApi.
     */
    @ApiOperation(value = "修改业务单开票单据标识", notes = "", authorizations = {
        @Authorization(value = "x-access-token")
    })
    @RequestMapping(value = "/bill/update/using-status", method = RequestMethod.PUT)
    Response updateUsingStatus(@PathVariable String tenantId, @RequestBody BillUsingStatusRequest billUpdateUsingRequest);


    /**
     * One BillItemPreInvRequest body replaces the list of per-item requests that BillUpdateApi's
     * pre-inv-info path takes.
     */
    @ApiOperation(value = "修改业务单明细预制发票相关信息", notes = "", authorizations = {
        @Authorization(value = "x-access-token")
    })
    @RequestMapping(value = "/bill/update/bill-item/pre-inv-info", method = RequestMethod.PUT)
    Response updateBillItemPreInvInfo(@PathVariable String tenantId, @RequestBody BillItemPreInvRequest request);


    /**
     * The items arrive inside one BillItemRequest object, not as a bare JSON array as in
     * BillUpdateApi.
     */
    @ApiOperation(value = "修改业务单明细信息", notes = "", authorizations = {
        @Authorization(value = "x-access-token")
    })
    @RequestMapping(value = "/bill/update/items", method = RequestMethod.PUT)
    Response updateBillItem(@PathVariable String tenantId, @RequestBody BillItemRequest billItemRequest);

    /**
     * This takes the same BillConfirmFlagRequest type as BillUpdateApi's confirm-flag path, so
     * both accept the same JSON.
     */
    @ApiOperation(value = "修改业务单明细信息", notes = "", authorizations = {
        @Authorization(value = "x-access-token")
    })
    @RequestMapping(value = "/bill/update/confirmFlag", method = RequestMethod.PUT)
    Response updateConfirmFlag(@PathVariable String tenantId, @RequestBody BillConfirmFlagRequest request);

    /**
     * 根据拆票预览修改业务单
     */
    @ApiOperation(value = "修改业务单明细信息", notes = "", authorizations = {
        @Authorization(value = "x-access-token")
    })
    @RequestMapping(value = "/bill/update/by-split-inv-preview", method = RequestMethod.PUT)
    Response splitInvPreview(@PathVariable String tenantId, @RequestBody BillSplitInvPreviewRequest request);

}
