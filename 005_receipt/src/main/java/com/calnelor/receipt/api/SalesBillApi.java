/*
 * Declares the Spring MVC HTTP contract for bill main records and bill merging, with Swagger
 * metadata on each operation. Every method takes a tenantId path variable first. The lookups
 * return Response-wrapped lists of BillMain found by keys, bill numbers, item keys, batch numbers
 * or auto-merge relations. Two PUT endpoints change the using status of linked bills. The merge
 * section offers a validated summary search plus manual, automatic, batch and asynchronous batch
 * merging. Implementing classes supply the behaviour, while this interface fixes verbs, paths and
 * how each parameter is bound.
 */
package com.calnelor.receipt.api;

import com.calnelor.receipt.annotation.ReceiptApi;
import com.calnelor.receipt.vo.BillMain;
import com.calnelor.receipt.vo.request.BillIdQueryRequest;
import com.calnelor.receipt.vo.request.BillMainQueryRequest;
import com.calnelor.receipt.vo.request.BillMergeRequest;
import com.calnelor.receipt.vo.request.BillNoQueryRequest;
import com.calnelor.receipt.vo.request.BillSearchModel;
import com.calnelor.receipt.vo.response.AsyncMergeResponse;
import com.calnelor.receipt.vo.response.MergeResponse;
import com.calnelor.receipt.vo.response.ResSummary;
import com.calnelor.receipt.vo.response.Response;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.Authorization;

import java.util.List;

import javax.validation.Valid;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Swagger groups every operation below under one tag, so the generated docs show them as a single
 * section.
 */
@ReceiptApi
@Api(tags = "业务单主数据", value = "BillMain", description = "业务单主数据")
public interface SalesBillApi {

    /**
     * Takes a BillMainQueryRequest body. Its Swagger summary is the same text as the /mains/by-ids
     * endpoint, so the two are told apart by path and request type, not by their docs. The
     * x-access-token authorization is documentation metadata naming the auth scheme; it does not
     * itself check tokens.
     */
    @ApiOperation(value = "通过业务单主键集合获取主数据集合", notes = "", authorizations = {@Authorization(value = "x-access-token")})
    @RequestMapping(value = "/mains", method = RequestMethod.POST)
    Response<List<BillMain>> queryBills(@PathVariable String tenantId,
                                        @RequestBody BillMainQueryRequest query);

    /**
     * The body is a bare JSON array of BillNoQueryRequest objects rather than a wrapper object, so
     * callers post something like [{...},{...}].
     */
    @ApiOperation(value = "通过业务单单号集合获取主数据集合", notes = "", authorizations = {@Authorization(value = "x-access-token")})
    @RequestMapping(value = "/mains/by-nos", method = RequestMethod.POST)
    Response<List<BillMain>> queryBillsByNos(@PathVariable String tenantId,
                                             @RequestBody List<BillNoQueryRequest> query);

    @ApiOperation(value = "通过业务单主键集合获取主数据集合", notes = "", authorizations = {@Authorization(value = "x-access-token")})
    @RequestMapping(value = "/mains/by-ids", method = RequestMethod.POST)
    Response<List<BillMain>> queryBillsByIds(@PathVariable String tenantId,
                                             @RequestBody BillIdQueryRequest query);

    /**
     * Per its summary, the posted ids may be either bill main keys or auto-merge bill keys. The
     * body is a plain JSON array of longs such as [101, 202].
     */
    @ApiOperation(value = "通过业务单主表或自动合并关系查询主信息", notes = "", authorizations = {@Authorization(value = "x-access-token")})
    @RequestMapping(value = "/mains/bill-or-auto", method = RequestMethod.POST)
    Response<List<BillMain>> queryAutoBillOrBills(@PathVariable String tenantId,
                                                  @RequestBody @ApiParam(value = "业务单主键或自动合并业务单主键集合") List<Long> ids);

    /**
     * Resolves bills from the keys of their items, posted as a JSON array, rather than from the
     * bills' own keys.
     */
    @ApiOperation(value = "通过明细主键查询主信息", notes = "", authorizations = {@Authorization(value = "x-access-token")})
    @RequestMapping(value = "/mains/by-item-ids", method = RequestMethod.POST)
    Response<List<BillMain>> queryBillsByItemIds(@PathVariable String tenantId,
                                                 @RequestBody @ApiParam("明细主键集合") List<Long> itemIds);

    /**
     * GET with batchNo taken from the path. isAp is optional, and because it is a primitive
     * boolean, Spring binds a missing value to false, which the doc maps to AR bills. Example:
     * /mains/batch-no/42 asks for AR bills of batch 42, while /mains/batch-no/42?isAp=true asks
     * for AP bills.
     */
    @ApiOperation(value = "根据预制发票批次号查询关联的所有原业务单主信息", notes = "", authorizations = {@Authorization(value = "x-access-token")})
    @RequestMapping(value = "/mains/batch-no/{batchNo}", method = RequestMethod.GET)
    Response<List<BillMain>> queryBillsByBatchNo(@PathVariable String tenantId,
                                                 @ApiParam("预制发票批次号") @PathVariable Long batchNo,
                                                 @ApiParam(value = "AP单标识(true:AP单, false:AR单)", required = false) @RequestParam(required = false) boolean isAp);

    /**
     * batchNos is required. Spring binds it from a comma-separated value or from repeated
     * parameters, so ?batchNos=1,2 and ?batchNos=1&batchNos=2 both give [1, 2]. Bill keys come
     * back, not full BillMain records.
     */
    @ApiOperation(value = "根据预制发票批次号查询关联业务单主键", notes = "", authorizations = {@Authorization(value = "x-access-token")})
    @RequestMapping(value = "/mains/batch-nos", method = RequestMethod.GET)
    Response<List<Long>> queryBillIdsByBatchNos(@PathVariable String tenantId,
                                                @RequestParam List<Long> batchNos);

    /**
     * Both path segments are required. usingStatus is documented as 1 for in use and 0 for unused,
     * though the Integer type itself accepts any number.
     */
    @ApiOperation(value = "根据预制发票批次号修改关联的所有业务单的使用状态", notes = "", authorizations = {@Authorization(value = "x-access-token")})
    @PutMapping("/mains/batch-no/{batchNo}/using-status/{usingStatus}")
    Response<Void> updateBillUsingStatusByBatchNo(@PathVariable String tenantId,
                                                  @ApiParam("预制发票批次号") @PathVariable Long batchNo,
                                                  @ApiParam("使用状态(1:使用中, 0:未使用)") @PathVariable Integer usingStatus);

    /**
     * Unlike the batch-number variant, this one identifies bills by a JSON array of bill numbers
     * in the body and requires isAp. A request without ?isAp= therefore fails parameter binding
     * instead of defaulting to AR.
     */
    @ApiOperation(value = "根据预制发票单号集合修改关联的所有业务单的使用状态", notes = "", authorizations = {@Authorization(value = "x-access-token")})
    @PutMapping("/mains/using-status/{usingStatus}")
    Response<Void> updateBillUsingStatusByBillNos(@PathVariable String tenantId,
                                                  @ApiParam(value = "AP单标识(true:AP单, false:AR单)", required = true) @RequestParam boolean isAp,
                                                  @ApiParam("使用状态(1:使用中, 0:未使用)") @PathVariable Integer usingStatus,
                                                  @RequestBody @ApiParam("业务单号集合") List<String> billNos);


    //~ merge operative
    //================================================================================

    @ApiOperation(value = "查询头信息", notes = "", authorizations = {@Authorization(value = "x-access-token")})
    @RequestMapping(value = "/bill/summary", method = RequestMethod.POST)
    Response<List<ResSummary>> summary(@PathVariable String tenantId,
                                       @Valid @RequestBody BillSearchModel searchModel);

    /**
     * Manual and automatic merging share BillMergeRequest and MergeResponse. At the contract level
     * the two endpoints differ in path alone.
     */
    @ApiOperation(value = "手动合并", notes = "", authorizations = {@Authorization(value = "x-access-token")})
    @PostMapping("/bill/merge/manual")
    Response<MergeResponse> merge(@PathVariable String tenantId, @RequestBody BillMergeRequest request);

    @ApiOperation(value = "自动合并", notes = "", authorizations = {@Authorization(value = "x-access-token")})
    @PostMapping("/bill/merge/auto")
    Response<MergeResponse> mergeAuto(@PathVariable String tenantId, @RequestBody BillMergeRequest request);

    /**
     * Takes a JSON array of BillMergeRequest, so several batches with different merge rule groups
     * go in one call, yet one MergeResponse answers the whole list.
     */
    @ApiOperation(value = "批量自动合并，适用于多批数据并且多组合并规则同时发起合并", notes = "", authorizations = {@Authorization(value = "x-access-token")})
    @PostMapping("/bill/merge/auto/batch")
    Response<MergeResponse> mergeAutoBatch(@PathVariable String tenantId, @RequestBody List<BillMergeRequest> requests);

    /**
     * Takes the same body as the batch endpoint but returns AsyncMergeResponse, so callers cannot
     * expect a MergeResponse from this path.
     */
    @ApiOperation(value = "异步批量自动合并，适用于多批数据并且多组合并规则同时发起合并", notes = "", authorizations = {@Authorization(value = "x-access-token")})
    @PostMapping("/bill/merge/auto/batch/asnyc")
    Response<AsyncMergeResponse> mergeAutoBatchAsync(@PathVariable String tenantId, @RequestBody List<BillMergeRequest> requests);
}
