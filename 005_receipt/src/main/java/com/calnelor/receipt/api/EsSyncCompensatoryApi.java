/*
 * Exposes two PUT operations that trigger ES sync compensation: one for a whole batch named in the
 * path, and one for primary keys sent in an EsCompenRequest body. Unlike the tenant-scoped
 * interfaces here, neither method takes a tenantId.
 */
package com.calnelor.receipt.api;

import com.calnelor.receipt.vo.request.EsCompenRequest;
import com.calnelor.receipt.vo.response.Response;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.Authorization;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

public interface EsSyncCompensatoryApi {

    /**
     * batchNo binds as a Long, so a non-numeric path segment is rejected before the method runs.
     */
    @ApiOperation(value = "根据批次补偿", notes = "",authorizations = {@Authorization(value = "x-access-token")})
    @RequestMapping(value = "/{batchNo}/es-compen", method = RequestMethod.PUT)
    Response esCompensateByBatchNo(@PathVariable Long batchNo);

    /**
     * The keys travel in the request body rather than the path, so any number of them fit in one
     * call.
     */
    @ApiOperation(value = "根据主键补偿", notes = "",authorizations = {@Authorization(value = "x-access-token")})
    @RequestMapping(value = "/es-compen/by-ids", method = RequestMethod.PUT)
    Response esCompensateByBatchIds(@RequestBody EsCompenRequest esCompenRequest);
}
