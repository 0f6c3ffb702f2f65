/*
 * Endpoints that write invoice status changes back onto business bills: a regular back-fill from a
 * request body, a retry by task id, and a bulk write of issued status with a failure reason. All
 * three use PUT and return a raw Response.
 */
package com.calnelor.receipt.api;

import com.calnelor.receipt.annotation.ReceiptApi;
import com.calnelor.receipt.vo.request.InvBackFillRequest;
import com.calnelor.receipt.vo.response.Response;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.Authorization;

import java.util.List;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "回填业务单信息", value = "BillBackFill", description = "回填业务单信息")
@ReceiptApi
public interface BillBackFillApi {

    @ApiOperation(value = "发票状态变更回填业务单", notes = "", authorizations = @Authorization("x-access-token"))
    @RequestMapping(value = "/back-fill", method = RequestMethod.PUT)
    Response invBackFillBill(@PathVariable String tenantId, @RequestBody InvBackFillRequest invBackFillRequest);

    /**
     * This path and issued-status below are both PUTs under /back-fill/compensate/; Spring ranks
     * the literal issued-status pattern above the {taskId} variable, so that request is not bound
     * as a task id, while any other non-numeric segment fails Long conversion.
     */
    @ApiOperation(value = "发票回填补偿", notes = "", authorizations = @Authorization("x-access-token"))
    @RequestMapping(value = "/back-fill/compensate/{taskId}", method = RequestMethod.PUT)
    Response invBackFillBillCompensate(@PathVariable String tenantId, @PathVariable Long taskId);

    /**
     * ids arrive as a JSON string array; failedReason is a query parameter that is required by
     * default, so a request without it is rejected before the method runs.
     */
    @ApiOperation(value = "发票回填补偿", notes = "", authorizations = @Authorization("x-access-token"))
    @RequestMapping(value = "/back-fill/compensate/issued-status", method = RequestMethod.PUT)
    Response writeBackIssuedStatus(@PathVariable String tenantId, @RequestBody List<String> ids, @RequestParam String failedReason);

}
