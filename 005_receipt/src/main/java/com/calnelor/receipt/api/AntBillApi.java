/*
 * Declares the tenant-scoped endpoints for confirming changes on AntBill data, checking and
 * releasing result bills, and updating their invoice-source status. Each operation binds tenantId
 * from the shared path prefix and reads a JSON body of its own request type, so the interface
 * fixes the paths, verbs and payload types that callers depend on.
 */
package com.calnelor.receipt.api;

import com.calnelor.receipt.annotation.ReceiptApi;
import com.calnelor.receipt.vo.AntBillAbandonVo;
import com.calnelor.receipt.vo.AntBillConfirmResult;
import com.calnelor.receipt.vo.request.AntBillAbandonRequest;
import com.calnelor.receipt.vo.request.AntBillConfirmRequest;
import com.calnelor.receipt.vo.request.AntBillItemStatusRequest;
import com.calnelor.receipt.vo.request.AntBillMakeChangeStatusRequest;
import com.calnelor.receipt.vo.response.Response;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.Authorization;

import java.util.List;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(tags = "协同接口", value = "AntBill", description = "协同接口")
@ReceiptApi
public interface AntBillApi {

    /**
     * The authorization entry names the x-access-token scheme in the generated Swagger docs for
     * each operation here; the annotation itself documents the header and does not check it.
     */
    @ApiOperation(value = "变更确认标识", notes = "", authorizations = @Authorization("x-access-token"))
    @RequestMapping(value = "/ant-bill/confirm", method = RequestMethod.PUT)
    Response<List<AntBillConfirmResult>> antBillConfirm(@PathVariable String tenantId, @RequestBody AntBillConfirmRequest antBillConfirmRequest);

    /**
     * Takes the same request and returns the same AntBillAbandonVo type as abandonResultBill, so
     * one payload can be sent first as a POST check and then as the PUT release.
     */
    @ApiOperation(value = "释放结算单校验", notes = "", authorizations = @Authorization("x-access-token"))
    @RequestMapping(value = "/ant-result-bill/abandon-check", method = RequestMethod.POST)
    Response<AntBillAbandonVo> abandonResultBillCheck(@PathVariable String tenantId, @RequestBody AntBillAbandonRequest antBillAbandonRequest);

    @ApiOperation(value = "释放结算单", notes = "", authorizations = @Authorization("x-access-token"))
    @RequestMapping(value = "/ant-result-bill/abandon", method = RequestMethod.PUT)
    Response<AntBillAbandonVo> abandonResultBill(@PathVariable String tenantId, @RequestBody AntBillAbandonRequest antBillAbandonRequest);

    /**
     * Returns a raw Response, so no payload type is declared for the client.
     */
    @ApiOperation(value = "结算单开票源单状态变更", notes = "", authorizations = @Authorization("x-access-token"))
    @RequestMapping(value = "/ant-result-bill/make-out-status", method = RequestMethod.PUT)
    Response changeBillInvMakeOutStatus(@PathVariable String tenantId, @RequestBody AntBillMakeChangeStatusRequest makeOutStatusRequest);

    /**
     * Item-level counterpart of the method above: the Swagger label is the same, and the path and
     * the AntBillItemStatusRequest body tell the two apart.
     */
    @ApiOperation(value = "结算单开票源单状态变更", notes = "", authorizations = @Authorization("x-access-token"))
    @RequestMapping(value = "/ant-result-bill-item/pre-inv-info", method = RequestMethod.PUT)
    Response changeBillItemPreInfo(@PathVariable String tenantId, @RequestBody AntBillItemStatusRequest makeOutStatusRequest);
}
