/*
 * Manages external algorithm configurations of two kinds, combiner and merger. Each kind has
 * register (POST), update by name (PUT), delete by id or by name (DELETE) and lookup by function
 * (GET). All paths hang off ReceiptApi.EXTERNAL_ALGORITHM, and every call is scoped by a tenantId
 * path variable that the declared paths do not contain themselves.
 */
package com.calnelor.receipt.api;

import com.calnelor.receipt.annotation.ReceiptApi;
import com.calnelor.receipt.vo.ExternalAlgorithmConfig;
import com.calnelor.receipt.vo.response.Response;

import io.swagger.annotations.Api;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * The base path comes from the ReceiptApi.EXTERNAL_ALGORITHM constant. Every method path below is
 * relative to it.
 */
@Api(tags = "externalAlgorithm")
@RestController
@RequestMapping(value = ReceiptApi.EXTERNAL_ALGORITHM)
public interface ExternalAlgorithmApi {

  @PostMapping(value = "/combiner")
  Response combinerRegister(@PathVariable String tenantId,
      @RequestBody ExternalAlgorithmConfig externalAlgorithmConfig);

  @PutMapping(value = "/combiner/by-name/{name}")
  Response combinerUpdaterByName(@PathVariable String tenantId, @PathVariable String name,
      @RequestBody ExternalAlgorithmConfig externalAlgorithmConfig);

  @DeleteMapping(value = "/combiner/by-name/{name}")
  Response combinerDeleteByName(@PathVariable String tenantId, @PathVariable String name);

  /**
   * The id is a free String. A DELETE to /combiner/by-name with no name segment matches this
   * mapping, with id set to "by-name".
   */
  @DeleteMapping(value = "/combiner/{id}")
  Response combinerDelete(@PathVariable String tenantId, @PathVariable String id);

  /**
   * The function parameter is required by default, so a GET without it is rejected with a client
   * error before the method runs.
   */
  @GetMapping(value = "/combiner")
  Response<ExternalAlgorithmConfig> combinerSearch(@PathVariable String tenantId,
      @RequestParam(name = "function") String function);

  @PostMapping(value = "/merger")
  Response mergerRegister(
      @PathVariable String tenantId,
      @RequestBody ExternalAlgorithmConfig externalAlgorithmConfig);

  @PutMapping(value = "/merger/by-name/{name}")
  Response mergerUpdaterByName(@PathVariable String tenantId, @PathVariable String name,
      @RequestBody ExternalAlgorithmConfig externalAlgorithmConfig);

  /**
   * As with combinerDelete, a DELETE to /merger/by-name with no name segment lands here, with id
   * set to "by-name".
   */
  @DeleteMapping(value = "/merger/{id}")
  Response mergerDelete(
      @PathVariable String tenantId,
      @PathVariable String id);

  @DeleteMapping(value = "/merger/by-name/{name}")
  Response mergerDeleteByName(
      @PathVariable String tenantId,
      @PathVariable String name);

  /**
   * The lookup key is the required function query parameter, even though the method name speaks of
   * a name.
   */
  @GetMapping(value = "/merger")
  Response<ExternalAlgorithmConfig> mergerSearchByName(@PathVariable String tenantId,
      @RequestParam(name = "function") String function);
}
