/*
 * Declares the HTTP contract for bill detail records, with every operation declaring JSON output
 * and taking tenantId from the path. The lookups return Response-wrapped lists of BillDetail. They
 * find details by bill keys plus a using status, by batch number, by batch number plus merge type
 * with a sort, or by auto-merge bill key. One POST stores a list of details.
 */
package com.calnelor.receipt.api;

import com.calnelor.phoenix.esutils.bean.SearchSort;
import com.calnelor.receipt.annotation.ReceiptApi;
import com.calnelor.receipt.vo.BillDetail;
import com.calnelor.receipt.vo.response.Response;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.Authorization;

import java.util.List;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@ReceiptApi
@Api(tags = "业务单主明细", value = "BillDetail", description = "业务单主明细")
public interface SalesBillDetailApi {

    /**
     * The status comes from the path and the bill keys from a JSON array body, for example POST
     * /details/using-status/1 with [5, 6]. The summary reads the status as whether the bills are
     * of the invoiced type.
     */
    @ApiOperation(value = "根据业务单主键集合和业务单是否开票类型查询主明细数据", notes = "", authorizations = {@Authorization(value = "x-access-token")})
    @RequestMapping(value = "/details/using-status/{usingStatus}", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.POST)
    Response<List<BillDetail>> queryBillDetail(@PathVariable String tenantId,
                                               @PathVariable Integer usingStatus,
                                               @RequestBody List<Long> billIds);

    /**
     * Plain GET keyed by batch number alone. The response attribute only points Swagger at the
     * wrapper class for its model.
     */
    @ApiOperation(value = "根据批次号查询主明细数据", notes = "", response = Response.class, authorizations = {@Authorization(value = "x-access-token")})
    @RequestMapping(value = "/details/{batchNo}", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.GET)
    Response<List<BillDetail>> queryBillDetailByBatchNo(@PathVariable String tenantId,
                                                        @PathVariable @ApiParam("批次号") Long batchNo);

    /**
     * A POST even though it is a lookup, because the SearchSort ordering is carried in the body.
     * Per the summary, mergeType picks the bill main table or the auto-merge table as the source
     * of the details.
     */
    @ApiOperation(value = "根据批次号+合并类型查询业务单主表或自动合并表获取主明细数据", notes = "", authorizations = {@Authorization(value = "x-access-token")})
    @RequestMapping(value = "/details/{mergeType}/{batchNo}", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.POST)
    Response<List<BillDetail>> queryBillByMergeType(@PathVariable String tenantId,
                                                    @PathVariable Integer mergeType,
                                                    @PathVariable Long batchNo,
                                                    @RequestBody SearchSort searchSort);

    /**
     * One auto-merge bill key from the path selects the merged details. No body is needed.
     */
    @ApiOperation(value = "根据批次号或自动合并业务单主键查询合并主明细数据", notes = "", authorizations = {@Authorization(value = "x-access-token")})
    @RequestMapping(value = "/details/auto-bill/{autoBillId}", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.GET)
    Response<List<BillDetail>> queryAutoBillDetail(@PathVariable String tenantId,
                                                   @PathVariable Long autoBillId);

    /**
     * Accepts the details to save as a JSON array. The return type is the bare Response, so
     * callers get no typed payload back.
     */
    @ApiOperation(value = "添加业务单主明细", notes = "", authorizations = {@Authorization(value = "x-access-token")})
    @RequestMapping(value = "/details/save", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.POST)
    Response addBillDetails(@PathVariable String tenantId,
                            @RequestBody List<BillDetail> billDetails);
}
