/*
 * Declares the HTTP contract for bill item records, each call scoped by a tenantId path variable
 * and answered with a Response wrapper. Items are fetched by item keys, bill keys, batch number,
 * or bill number with paging. Deleted items can be listed for a source bill or for the target bill
 * that sources were merged into. Several POST endpoints take request objects for counting, paging
 * and filtering by main key or batch-number flag. One endpoint returns a BillAbandonBatchVo
 * instead of items.
 */
package com.calnelor.receipt.api;

import com.calnelor.receipt.annotation.ReceiptApi;
import com.calnelor.receipt.vo.BillAbandonBatchVo;
import com.calnelor.receipt.vo.BillBatchNosRequest;
import com.calnelor.receipt.vo.BillItem;
import com.calnelor.receipt.vo.BillItemByMainRequest;
import com.calnelor.receipt.vo.request.BillItemSummaryRequest;
import com.calnelor.receipt.vo.response.PageResp;
import com.calnelor.receipt.vo.response.Response;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.Authorization;

import java.util.List;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@ReceiptApi
@Api(tags = "业务单明细", value = "BillItem", description = "业务单明细")
public interface SalesBillItemApi {


    /**
     * The ApiParam type only tells Swagger the element type. The body itself is a JSON array such
     * as [11, 12].
     */
    @ApiOperation(value = "根据明细主键集合查询明细信息", notes = "", authorizations = {@Authorization(value = "x-access-token")})
    @RequestMapping(value = "/items", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.POST)
    Response<List<BillItem>> queryBillItem(@PathVariable String tenantId,
                                           @RequestBody @ApiParam(value = "明细主键集合", type = "Long") List<Long> itemIds);

    /**
     * The keys are of parent bills, not items. The singular parameter name still binds the whole
     * JSON array body.
     */
    @ApiOperation(value = "根据业务单主键集合查询明细信息", notes = "", authorizations = {@Authorization(value = "x-access-token")})
    @RequestMapping(value = "/items/by-bill-ids", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.POST)
    Response<List<BillItem>> queryBillItemByBillId(@PathVariable String tenantId,
                                                   @RequestBody List<Long> billId);

    /**
     * The path carries a single batch number, so several batches need several calls.
     */
    @ApiOperation(value = "根据批次号集合查询明细信息", notes = "", authorizations = {@Authorization(value = "x-access-token")})
    @RequestMapping(value = "/items/{batchNo}", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.GET)
    Response<List<BillItem>> queryBillItemByBatchNo(@PathVariable String tenantId,
                                                    @PathVariable @ApiParam(value = "批次号", type = "Long") Long batchNo);

    @ApiOperation(value = "根据业务单主键+批次号查询明细数据", notes = "", authorizations = {@Authorization(value = "x-access-token")})
    @RequestMapping(value = "/items/bill-ids/{batchNo}", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.GET)
    Response<List<BillItem>> queryBillItemByBillIdAndBatchNo(@PathVariable String tenantId,
                                                             @RequestBody List<Long> billId,
                                                             @PathVariable Long batchNo);

    /**
     * No Swagger summary is declared for this endpoint. pageNo and pageSize default to 1 and 100
     * when omitted, so GET /item/bill-no/X requests the first page with a page size of 100. The
     * result comes back inside a PageResp rather than a plain list.
     */
    @GetMapping("/item/bill-no/{no}")
    Response<PageResp<BillItem>> getByNo(@PathVariable String tenantId, @PathVariable String no,
                                         @RequestParam(defaultValue = "1") int pageNo,
                                         @RequestParam(defaultValue = "100") int pageSize);

    /**
     * Takes a numeric bill key in the path and, per the summary, returns the items of that bill
     * that are in deleted state.
     */
    @ApiOperation(value = "根据业务单号查询删除状态的明细", notes = "", authorizations = {@Authorization(value = "x-access-token")})
    @GetMapping("/item/source-id/{id}/deleted")
    Response<List<BillItem>> getDeletedByBillId(@PathVariable String tenantId, @PathVariable Long id);

    /**
     * Goes from a target bill back to its sources. billId names the target bill, and per the
     * summary the result is the deleted items of the source bills linked to it.
     */
    @ApiOperation(value = "根据结目标业务单ID查询源业务单删除状态的明细", notes = "", authorizations = {@Authorization(value = "x-access-token")})
    @GetMapping("/item/target-id/{billId}/deleted")
    Response<List<BillItem>> getSourceDeleteItemsByNewBillId(@PathVariable String tenantId, @PathVariable Long billId);

    /**
     * Returns one BillAbandonBatchVo for the posted bill keys rather than a list of items. Its
     * summary is the same text as the bill-key-plus-batch lookup.
     */
    @ApiOperation(value = "根据业务单主键+批次号查询明细数据", notes = "", authorizations = {@Authorization(value = "x-access-token")})
    @RequestMapping(value = "/items/abandon/batch-no", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.POST)
    Response<BillAbandonBatchVo> queryAbandonBatchNo(@PathVariable String tenantId,
                                                     @RequestBody List<Long> billId);

    /**
     * Returns a count instead of records. It takes the same BillItemSummaryRequest as /items/page,
     * so one filter object can size a result and then fetch it.
     */
    @ApiOperation(value = "根据批量业务单主键+状态统计明细数量", notes = "", authorizations = {@Authorization(value = "x-access-token")})
    @RequestMapping(value = "/items/count-by-ids", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.POST)
    Response<Long> countByBillIds(@PathVariable String tenantId,
                                  @RequestBody BillItemSummaryRequest request);

    @ApiOperation(value = "根据批量业务单主键+状态查询明细", notes = "", authorizations = {@Authorization(value = "x-access-token")})
    @RequestMapping(value = "/items/page", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.POST)
    Response<List<BillItem>> queryByPage(@PathVariable String tenantId,
                                         @RequestBody BillItemSummaryRequest request);

    /**
     * Filters through BillItemByMainRequest rather than the summary request, although the Swagger
     * summary repeats the text of the two endpoints above.
     */
    @ApiOperation(value = "根据批量业务单主键+状态查询明细", notes = "", authorizations = {@Authorization(value = "x-access-token")})
    @RequestMapping(value = "/items/by-main-id", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.POST)
    Response<List<BillItem>> queryByMainId(@PathVariable String tenantId,
                                           @RequestBody BillItemByMainRequest request);

    /**
     * Uses BillBatchNosRequest as its filter. Its Swagger summary is the same as the three
     * endpoints above, so the docs alone do not tell them apart.
     */
    @ApiOperation(value = "根据批量业务单主键+状态查询明细", notes = "", authorizations = {@Authorization(value = "x-access-token")})
    @RequestMapping(value = "/items/batch-no-by-flag", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.POST)
    Response<List<BillItem>> queryItemsByBatchNoAnFlag(@PathVariable String tenantId,
                                                       @RequestBody BillBatchNosRequest request);
}
