/*
 * Query endpoints for business bills: paged main and item lists, counts, in-bucket item
 * aggregation, and a count of original invoice numbers and codes. Every operation is a POST so
 * filter criteria travel in the body; seven of the eight share BillElasticSearchRequest, so one
 * filter object can drive the list, count and aggregation calls alike.
 */
package com.calnelor.receipt.api;

import com.calnelor.phoenix.esutils.bean.ResPageList;
import com.calnelor.receipt.annotation.ReceiptApi;
import com.calnelor.receipt.vo.BillDetailVo;
import com.calnelor.receipt.vo.BillItemAggResult;
import com.calnelor.receipt.vo.BillMain;
import com.calnelor.receipt.vo.BillMainCount;
import com.calnelor.receipt.vo.ReceiptBlueInvoiceInfo;
import com.calnelor.receipt.vo.ReceiptCountRequest;
import com.calnelor.receipt.vo.request.BillElasticSearchRequest;
import com.calnelor.receipt.vo.response.Response;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.Authorization;

import java.util.List;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(tags = "业务单Es查询", value = "BillElastic", description = "业务单Es查询")
@ReceiptApi
public interface BillElasticSearchApi {

    /**
     * Main-level list; the item-level counterpart below takes the same request type and returns
     * BillDetailVo pages instead.
     */
    @ApiOperation(value = "查询es主页面列表", notes = "", authorizations = @Authorization("x-access-token"))
    @RequestMapping(value = "/elastic/main", method = RequestMethod.POST)
    Response<ResPageList<BillMain>> billMainElasticSearch(@PathVariable String tenantId,
                                                          @RequestBody BillElasticSearchRequest billElasticSearchRequest);

    @ApiOperation(value = "查询es明细页面列表", notes = "", authorizations = @Authorization("x-access-token"))
    @RequestMapping(value = "/elastic/item", method = RequestMethod.POST)
    Response<ResPageList<BillDetailVo>> billItemElasticSearch(@PathVariable String tenantId,
                                                              @RequestBody BillElasticSearchRequest billElasticSearchRequest);

    /**
     * Returns a raw ResPageList, so the element type of the count page is not declared, unlike the
     * typed BillMainCount result of count-new.
     */
    @ApiOperation(value = "查询es列表页主明细统计", notes = "", authorizations = @Authorization("x-access-token"))
    @RequestMapping(value = "/elastic/count", method = RequestMethod.POST)
    Response<ResPageList> billElasticSearchCount(@PathVariable String tenantId,
                                                 @RequestBody BillElasticSearchRequest billElasticSearchRequest);

    /**
     * Counterpart of /elastic/count with the same request type but a BillMainCount payload instead
     * of a page.
     */
    @ApiOperation(value = "(新)查询es列表页主明细统计", notes = "", authorizations = @Authorization("x-access-token"))
    @RequestMapping(value = "/elastic/count-new", method = RequestMethod.POST)
    Response<BillMainCount> billElasticNewSearchCount(@PathVariable String tenantId,
                                                      @RequestBody BillElasticSearchRequest billElasticSearchRequest);


    /**
     * Item-level count; like /elastic/count it returns an untyped ResPageList.
     */
    @ApiOperation(value = "es明细统计", notes = "", authorizations = @Authorization("x-access-token"))
    @RequestMapping(value = "/elastic/item/count", method = RequestMethod.POST)
    Response<ResPageList> billElasticSearchItemCount(@PathVariable String tenantId,
                                                     @RequestBody BillElasticSearchRequest billElasticSearchRequest);

    /**
     * Aggregates item values inside buckets and returns a single BillItemAggResult rather than a
     * page.
     */
    @ApiOperation(value = "明细桶内聚合", notes = "", authorizations = @Authorization("x-access-token"))
    @RequestMapping(value = "/elastic/item/agg", method = RequestMethod.POST)
    Response<BillItemAggResult> billItemAggElasticsearch(@PathVariable String tenantId,
                                                         @RequestBody BillElasticSearchRequest billElasticSearchRequest);

    /**
     * Same request and response types as /elastic/item, so a caller can switch between the two
     * paths without changing payloads.
     */
    @ApiOperation(value = "明细优化查询", notes = "", authorizations = @Authorization("x-access-token"))
    @RequestMapping(value = "/elastic/item/efficiency", method = RequestMethod.POST)
    Response<ResPageList<BillDetailVo>> itemEfficiency(@PathVariable String tenantId,
                                                       @RequestBody BillElasticSearchRequest request);

    /**
     * The only operation here that does not take BillElasticSearchRequest; it reads a
     * ReceiptCountRequest and returns a plain list of ReceiptBlueInvoiceInfo rather than a page.
     */
    @ApiOperation(value = "统计原发票号码代码", notes = "", authorizations = @Authorization("x-access-token"))
    @PostMapping(value = "/elastic/invoice-count")
    Response<List<ReceiptBlueInvoiceInfo>> countBillInfo(@PathVariable String tenantId,
                                                         @RequestBody ReceiptCountRequest receiptCountRequest);
}
