/*
 * Declares the bill-splitting HTTP contract as three POST operations under /split, each taking a
 * businessId and a JSON request body. Two answer with an untyped Response and the preview answers
 * with a list of bill items. Swagger documents every operation as requiring the x-access-token
 * authorization.
 */
package com.calnelor.receipt.api;

import com.calnelor.receipt.annotation.ReceiptApi;
import com.calnelor.receipt.vo.BillItem;
import com.calnelor.receipt.vo.request.SplitBillItemRequest;
import com.calnelor.receipt.vo.request.SplitRequest;
import com.calnelor.receipt.vo.response.Response;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.Authorization;

import java.util.List;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 拆分接口
 */

@ReceiptApi
@Api(tags = "拆分接口", value = "SplitApi", description = "拆分接口")
public interface SplitApi {

    /**
     * Splits the whole bill, using the same SplitRequest body type that the preview operation
     * takes.
     */
    @ApiOperation(value = "整单拆分", notes = "", authorizations = {@Authorization("x-access-token")})
    @PostMapping("/split")
    Response split(@PathVariable String businessId, @RequestBody SplitRequest request);

    /**
     * Splits at item level, driven by a SplitBillItemRequest rather than a SplitRequest.
     */
    @ApiOperation(value = "明细拆分", notes = "", authorizations = {@Authorization("x-access-token")})
    @PostMapping("/split/item")
    Response splitItem(@PathVariable String businessId, @RequestBody SplitBillItemRequest request);

    /**
     * Accepts the same SplitRequest as the whole-bill split, but its Response is typed to carry a
     * list of BillItem.
     */
    @ApiOperation(value = "明细", notes = "", authorizations = {@Authorization("x-access-token")})
    @PostMapping("/split/preview")
    Response<List<BillItem>> splitPreview(@PathVariable String businessId, @RequestBody SplitRequest request);
}
