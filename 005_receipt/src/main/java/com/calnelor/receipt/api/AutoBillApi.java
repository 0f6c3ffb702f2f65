/*
 * Exposes one lookup that returns automatically merged bill main records for a tenant.
 */
package com.calnelor.receipt.api;

import com.calnelor.receipt.annotation.ReceiptApi;
import com.calnelor.receipt.vo.BillMain;
import com.calnelor.receipt.vo.response.Response;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.Authorization;

import java.util.List;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "自动合并业务单信息", value = "AutoBill", description = "自动合并业务单信息")
@ReceiptApi
public interface AutoBillApi {

    /**
     * Uses POST rather than GET so the id list travels as a JSON array body, for example [101,
     * 102]; the response wraps a list of BillMain.
     */
    @ApiOperation(value = "查询自动合并业务单主信息", notes = "", authorizations = @Authorization("x-access-token"))
    @PostMapping(value = "/auto-bill/mains")
    Response<List<BillMain>> queryAutoBill(@PathVariable String tenantId, @RequestBody List<Long> ids);

}
