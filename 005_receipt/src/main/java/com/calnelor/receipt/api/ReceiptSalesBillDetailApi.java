/*
 * Declares POST endpoints that save bill main and detail data and sync adapter data for a tenant.
 * The two save calls take the same BillDetailRequest and both return a list of BillReflectVo, so a
 * caller can switch between /save and /save-new without changing its payload. The adapter sync
 * call returns an untyped Response.
 */
package com.calnelor.receipt.api;

import com.calnelor.receipt.annotation.ReceiptApi;
import com.calnelor.receipt.vo.BillReflectVo;
import com.calnelor.receipt.vo.request.BillAdapterSyncRequest;
import com.calnelor.receipt.vo.request.BillDetailRequest;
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
 * Each mapping declares produces application/json. A request whose Accept header rules out JSON is
 * refused before any method runs. tenantId must come from the path this interface is mounted
 * under.
 */
@ReceiptApi
@Api(tags = "业务单主明细接口", value = "receiptSalesBillDetail", description = "业务单主明细接口")
public interface ReceiptSalesBillDetailApi {

    /**
     * 插入业务单主明细
     */
    @ApiOperation(value = "添加业务单主明细", notes = "", authorizations = {
        @Authorization(value = "x-access-token")
    })
    @RequestMapping(value = "/bill/details/save", produces = "application/json", method = RequestMethod.POST)
    Response<List<BillReflectVo>> addBillDetails(@PathVariable String tenantId, @RequestBody BillDetailRequest billDetailRequest);

    /**
     * 插入业务单主明细
     */
    @ApiOperation(value = "添加业务单主明细(新方法)", notes = "", authorizations = {
        @Authorization(value = "x-access-token")
    })
    @RequestMapping(value = "/bill/details/save-new", produces = "application/json", method = RequestMethod.POST)
    Response<List<BillReflectVo>> newAddBillDetails(@PathVariable String tenantId, @RequestBody BillDetailRequest billDetailRequest);

    /**
     * 同步适配器数据
     */
    @ApiOperation(value = "添加业务单主明细(新方法)", notes = "", authorizations = {
        @Authorization(value = "x-access-token")
    })
    @RequestMapping(value = "/bill/adapter-data-sync", produces = "application/json", method = RequestMethod.POST)
    Response adapterSyncData(@PathVariable String tenantId, @RequestBody BillAdapterSyncRequest request);

}
