/*
 * Declares the PUT endpoints that change existing business bills: general and extension-field
 * updates, item amount adjustment, status changes after a pre-invoice is deleted or when a bill is
 * abandoned, flag updates and adapter-driven updates. Each method takes the tenant id from the
 * path and the change from the JSON body, and returns the shared Response wrapper. Only
 * abandonBill, abandonBillCheck, adapterSpecialUpdate and updateMainAndRecordHistory declare a
 * typed payload. The interface holds no state, and nothing at this layer makes abandonBill depend
 * on an earlier abandonBillCheck call.
 */
package com.calnelor.receipt.api;

import com.calnelor.receipt.annotation.ReceiptApi;
import com.calnelor.receipt.vo.AbandonVo;
import com.calnelor.receipt.vo.BillAdapterRequest;
import com.calnelor.receipt.vo.BillItemOpenApiUpdateInfo;
import com.calnelor.receipt.vo.BillUpdateMainAndRecordHistory;
import com.calnelor.receipt.vo.request.BillAbandonCheckRequest;
import com.calnelor.receipt.vo.request.BillAbandonRequest;
import com.calnelor.receipt.vo.request.BillConfirmFlagRequest;
import com.calnelor.receipt.vo.request.BillExtUpdateRequest;
import com.calnelor.receipt.vo.request.BillItemAdjustRequest;
import com.calnelor.receipt.vo.request.BillItemPreInvInfoModifyRequest;
import com.calnelor.receipt.vo.request.BillUpdateRequest;
import com.calnelor.receipt.vo.request.BillUpdateUsingRequest;
import com.calnelor.receipt.vo.response.Response;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.Authorization;

import java.util.List;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * tenantId is bound as a path variable, yet none of the relative paths below declares {tenantId}.
 * The path this interface is mounted under has to supply that segment, or binding fails at request
 * time. The Swagger authorization entries only document the x-access-token scheme and do not check
 * a token themselves.
 */
@ReceiptApi
@Api(tags = "业务单修改", value = "BillUpdate", description = "业务单修改")
public interface BillUpdateApi {

    /**
     *  公用修改接口
     */
    @ApiOperation(value = "通用修改(记录回撤日志)", notes = "",authorizations = {
            @Authorization(value = "x-access-token")
    })
    @RequestMapping(value = "/update", method = RequestMethod.PUT)
    Response update(@PathVariable String tenantId, @RequestBody BillUpdateRequest request);


    /**
     * 修改业务单主信息、明细信息扩展字段信息
     */
    @ApiOperation(value = "修改业务单主信息、明细信息扩展字段信息", notes = "",authorizations = {
            @Authorization(value = "x-access-token")
    })
    @RequestMapping(value = "/ext/update", method = RequestMethod.PUT)
    Response extUpdate(@PathVariable String tenantId, @RequestBody BillExtUpdateRequest request);


    /**
     * 调整明细金额
     */
    @ApiOperation(value = "调整明细金额", notes = "",authorizations = {
            @Authorization(value = "x-access-token")
    })
    @RequestMapping(value = "/item/amount/adjust", method = RequestMethod.PUT)
    Response itemAmountAdjust(@PathVariable String tenantId, @RequestBody BillItemAdjustRequest request);


    /**
     * 预制发票删除后变更业务单状态
     */
    @ApiOperation(value = "预制发票删除业务单状态变更", notes = "",authorizations = {
            @Authorization(value = "x-access-token")
    })
    @RequestMapping(value = "/after-pre-inv-del/status", method = RequestMethod.PUT)
    Response afterPreInvDeleteBillStatus(@PathVariable String tenantId, @RequestBody List<Long> billIds);


    /**
     * 作废业务单状态变更
     */
    @ApiOperation(value = "作废业务单状态变更", notes = "",authorizations = {
            @Authorization(value = "x-access-token")
    })
    @RequestMapping(value = "/abandon", method = RequestMethod.PUT)
    Response<AbandonVo> abandonBill(@PathVariable String tenantId, @RequestBody BillAbandonRequest abandonRequest);


    /**
     * 作废业务单状态变更校验
     */
    @ApiOperation(value = "作废业务单状态变更校验", notes = "",authorizations = {
            @Authorization(value = "x-access-token")
    })
    @RequestMapping(value = "/abandon/check", method = RequestMethod.PUT)
    Response<AbandonVo> abandonBillCheck(@PathVariable String tenantId, @RequestBody BillAbandonCheckRequest abandonCheckRequest);

    /**
     * Paths from here on sit under the literal /update/ segment. Spring matches by the full path,
     * so they never collide with the bare /update PUT above.
     */
    @ApiOperation(value = "修改业务单开票单据标识", notes = "",authorizations = {
            @Authorization(value = "x-access-token")
    })
    @RequestMapping(value = "/update/using-status", method = RequestMethod.PUT)
    Response updateUsingStatus(@PathVariable String tenantId, @RequestBody BillUpdateUsingRequest billUpdateUsingRequest);


    @ApiOperation(value = "修改业务单明细预制发票相关信息", notes = "",authorizations = {
            @Authorization(value = "x-access-token")
    })
    @RequestMapping(value = "/update/bill-item/pre-inv-info", method = RequestMethod.PUT)
    Response updateBillItemPreInvInfo(@PathVariable String tenantId, @RequestBody List<BillItemPreInvInfoModifyRequest> request);


    /**
     * Callers post a bare JSON array of open-API update records, not a wrapper object. This
     * matches the list style of the pre-invoice call above.
     */
    @ApiOperation(value = "修改业务单明细信息", notes = "",authorizations = {
            @Authorization(value = "x-access-token")
    })
    @RequestMapping(value = "/update/items", method = RequestMethod.PUT)
    Response updateBillItem(@PathVariable String tenantId, @RequestBody List<BillItemOpenApiUpdateInfo> request);

    /**
     * The whole confirm-flag change comes in one BillConfirmFlagRequest body. The response
     * declares no typed payload.
     */
    @ApiOperation(value = "变更确认标识", notes = "",authorizations = {
            @Authorization(value = "x-access-token")
    })
    @RequestMapping(value = "/update/confirmFlag", method = RequestMethod.PUT)
    Response updateConfirmFlag(@PathVariable String tenantId, @RequestBody BillConfirmFlagRequest request);


    /**
     * Unlike adapterSpecialUpdate below, this call receives one BillAdapterRequest object rather
     * than a list of ids.
     */
    @ApiOperation(value = "变更确认标识", notes = "",authorizations = {
            @Authorization(value = "x-access-token")
    })
    @RequestMapping(value = "/update/adapter", method = RequestMethod.PUT)
    Response adapterUpdate(@PathVariable String tenantId, @RequestBody BillAdapterRequest request);

    /**
     * Only bill ids are sent, with no other change data. The Integer in the response is whatever
     * the implementation returns for them.
     */
    @ApiOperation(value = "变更确认标识", notes = "",authorizations = {
            @Authorization(value = "x-access-token")
    })
    @RequestMapping(value = "/update/adapter-special", method = RequestMethod.PUT)
    Response<Integer> adapterSpecialUpdate(@PathVariable String tenantId, @RequestBody List<Long> billIds);

    /**
     * Like adapterSpecialUpdate, this returns an Integer payload. The full main-record change
     * arrives as one BillUpdateMainAndRecordHistory body.
     */
    @ApiOperation(value = "变更确认标识", notes = "",authorizations = {
            @Authorization(value = "x-access-token")
    })
    @RequestMapping(value = "/update-main-record-history", method = RequestMethod.PUT)
    Response<Integer> updateMainAndRecordHistory(@PathVariable String tenantId, @RequestBody BillUpdateMainAndRecordHistory request);

}
