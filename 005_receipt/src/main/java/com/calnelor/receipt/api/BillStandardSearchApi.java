/*
 * Standard query endpoints for business bills at main and item level, each paired with a
 * statistics endpoint. All four are POSTs whose body is a level-specific request type; the
 * searches return typed pages, while the statistics return a raw Response.
 */
package com.calnelor.receipt.api;

import com.calnelor.receipt.annotation.ReceiptApi;
import com.calnelor.receipt.vo.BillItem;
import com.calnelor.receipt.vo.BillMain;
import com.calnelor.receipt.vo.request.standard.ItemStandardSearchRequest;
import com.calnelor.receipt.vo.request.standard.ItemStandardStatisticsRequest;
import com.calnelor.receipt.vo.request.standard.MainStandardSearchRequest;
import com.calnelor.receipt.vo.request.standard.MainStandardStatisticsRequest;
import com.calnelor.receipt.vo.response.PageResp;
import com.calnelor.receipt.vo.response.Response;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.Authorization;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "标准查询", value = "BillStandardSearch", description = "标准查询")
@ReceiptApi
public interface BillStandardSearchApi {

    /**
     * Returns a PageResp of BillMain, a different page wrapper from the ResPageList used by the
     * /elastic endpoints.
     */
    @PostMapping("/standard/main")
    @ApiOperation(value = "主信息标准查询", notes = "", authorizations = @Authorization("x-access-token"))
    Response<PageResp<BillMain>> billMainStandardSearch(@PathVariable String tenantId,
                                                        @RequestBody MainStandardSearchRequest req);

    /**
     * Item counterpart of the main search; it pages BillItem rather than the BillDetailVo used by
     * the /elastic item queries.
     */
    @PostMapping("/standard/item")
    @ApiOperation(value = "明细标准查询", notes = "", authorizations = @Authorization("x-access-token"))
    Response<PageResp<BillItem>> billItemStandardSearch(@PathVariable String tenantId,
                                                        @RequestBody ItemStandardSearchRequest req);

    /**
     * The raw Response leaves the statistics payload type undeclared.
     */
    @PostMapping("/standard/main-statistics")
    @ApiOperation(value = "主信息标准统计", notes = "", authorizations = @Authorization("x-access-token"))
    Response billMainStandardStatistics(@PathVariable String tenantId,
                                        @RequestBody MainStandardStatisticsRequest req);

    /**
     * Item-level statistics with its own ItemStandardStatisticsRequest; no request type is shared
     * between main and item, or between search and statistics.
     */
    @PostMapping("/standard/item-statistics")
    @ApiOperation(value = "明细标准统计", notes = "", authorizations = @Authorization("x-access-token"))
    Response billItemStandardStatistics(@PathVariable String tenantId,
                                        @RequestBody ItemStandardStatisticsRequest req);
}
