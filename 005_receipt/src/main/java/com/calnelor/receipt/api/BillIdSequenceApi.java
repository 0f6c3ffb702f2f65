/*
 * Exposes one GET that returns a Long primary-key value for business bills; its Swagger label
 * names a snowflake algorithm.
 */
package com.calnelor.receipt.api;

import com.calnelor.receipt.annotation.ReceiptApi;
import com.calnelor.receipt.vo.response.Response;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.Authorization;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(tags = "中台业务单主键", value = "BillIdSequence", description = "中台业务单主键")
@ReceiptApi
public interface BillIdSequenceApi {

    /**
     * Takes only tenantId from the path and no body, so it can be called as a plain GET.
     */
    @ApiOperation(value = "中台雪花算法", notes = "", authorizations = @Authorization("x-access-token"))
    @RequestMapping(value = "/generator-id", method = RequestMethod.GET)
    Response<Long> generatorId(@PathVariable String tenantId);

}
