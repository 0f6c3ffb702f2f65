/*
 * Offers bill combining and merging as a tool under ReceiptApi.BASE_PATH, in a synchronous and an
 * asynchronous form. Both take the same tenant path variable and MergeToolsRequest body, so one
 * payload serves either call.
 */
package com.calnelor.receipt.api;

import com.calnelor.receipt.annotation.ReceiptApi;
import com.calnelor.receipt.vo.request.MergeToolsRequest;
import com.calnelor.receipt.vo.response.MergeResponse;
import com.calnelor.receipt.vo.response.Response;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.Authorization;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = ReceiptApi.BASE_PATH)
@Api(value = "工具类接口", tags = "工具类接口")
public interface ReceiptToolsApi {

  /**
   * The synchronous call hands back the MergeResponse inside the Response wrapper.
   */
  @PostMapping(value = "/tools/merge")
  @ApiOperation(value = "单据组合/合并（同步）", notes = "", authorizations = {
          @Authorization(value = "x-access-token")
  })
  Response<MergeResponse> merge(@PathVariable String tenantId, @RequestBody MergeToolsRequest mergeToolsRequest);

  /**
   * The async call returns an untyped Response, so no MergeResponse comes back from this call.
   */
  @PostMapping(value = "/tools/merge/async")
  @ApiOperation(value = "单据组合/合并（异步）", notes = "", authorizations = {
          @Authorization(value = "x-access-token")
  })
  Response mergeAsync(@PathVariable String tenantId, @RequestBody MergeToolsRequest mergeToolsRequest);
}
