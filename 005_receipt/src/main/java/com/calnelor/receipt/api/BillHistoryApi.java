/*
 * Endpoints for a bill's operation history: list its log entries, fetch the last entry that can be
 * rolled back, and roll an operation back.
 */
package com.calnelor.receipt.api;

import com.calnelor.receipt.annotation.ReceiptApi;
import com.calnelor.receipt.vo.BillHistory;
import com.calnelor.receipt.vo.request.BillRollBackRequest;
import com.calnelor.receipt.vo.response.Response;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.Authorization;

import java.util.List;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(tags = "业务单操作历史记录", value = "BillHistory", description = "业务单操作历史记录")
@ReceiptApi
public interface BillHistoryApi {

    /**
     * The body is a bare JSON number such as 123, not an object, and it binds straight to the Long
     * id.
     */
    @ApiOperation(value = "查询业务单操作日志", notes = "", authorizations = @Authorization("x-access-token"))
    @RequestMapping(value = "/history/list", method = RequestMethod.POST)
    Response<List<BillHistory>> queryHistory(@PathVariable String tenantId, @RequestBody Long id);

    /**
     * Takes the same bare-number body as queryHistory but returns a single BillHistory instead of
     * a list.
     */
    @ApiOperation(value = "查询业务单最后一条可撤销操作日志", notes = "", authorizations = @Authorization("x-access-token"))
    @RequestMapping(value = "/history/last-roll-back", method = RequestMethod.POST)
    Response<BillHistory> queryBillLastHistory(@PathVariable String tenantId, @RequestBody Long billId);

    /**
     * PUT with a BillRollBackRequest body; the raw Response declares no payload type.
     */
    @ApiOperation(value = "回撤操作", notes = "", authorizations = @Authorization("x-access-token"))
    @RequestMapping(value = "/history/rollback", method = RequestMethod.PUT)
    Response rollBack(@PathVariable String tenantId, @RequestBody BillRollBackRequest billRollBackRequest);
}
