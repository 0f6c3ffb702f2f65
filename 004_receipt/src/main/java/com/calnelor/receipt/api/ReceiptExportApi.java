/*
 * Declares the HTTP contract for receipt export: an asynchronous file export and two scroll
 * queries. One scroll query is started by POST with a request body, and the other is read by GET
 * with a scroll id taken from the path. Every operation is scoped to a tenant and returns the
 * shared Response type.
 */
package com.calnelor.receipt.api;

import com.calnelor.receipt.annotation.ReceiptExportAnnotation;
import com.calnelor.receipt.model.Response;
import com.calnelor.receipt.model.request.ReceiptExportRequest;
import com.calnelor.receipt.model.request.ReceiptScrollRequest;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.Authorization;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Supplies the controller role and the /{tenantId}/receipt/v1/export base mapping, so every path
 * below is relative to it.
 */
@ReceiptExportAnnotation
public interface ReceiptExportApi {
  /**
   * Spring joins "async/file" to the base path without a leading slash, giving
   * .../export/async/file.
   */
  @ApiOperation(value = "异步返回导出结果", notes = "", authorizations = {
      @Authorization(value = "x-access-token")}, tags = {"receipt",})
  @PostMapping("async/file")
  Response asyncExport(@PathVariable("tenantId") String tenantId,
                       @RequestBody ReceiptExportRequest request);

  /**
   * Maps to POST .../export/scroll, with the ReceiptScrollRequest read from the request body.
   */
  @ApiOperation(value = "scroll查询业务单数据", notes = "", authorizations = {
      @Authorization(value = "x-access-token")}, tags = {"receipt",})
  @PostMapping("/scroll")
  Response scroll(@PathVariable("tenantId") String tenantId,
                  @RequestBody ReceiptScrollRequest request);

  /**
   * Maps to GET .../export/scroll/{scrollId}; both arguments come from path segments and there is
   * no body.
   */
  @ApiOperation(value = "根据scrollId查询业务单数据", notes = "", authorizations = {
      @Authorization(value = "x-access-token")}, tags = {"receipt",})
  @GetMapping("/scroll/{scrollId}")
  Response byScroll(@PathVariable("tenantId") String tenantId,
                    @PathVariable("scrollId") String scrollId);

}
