/*
 * Declares two GET lookups keyed by a batch number from the path, scoped by tenantId and returning
 * JSON. One returns the BillRelation records of automatic merging for that batch. The other
 * returns the source BillItem rows whose merge result came to zero.
 */
package com.calnelor.receipt.api;

import com.calnelor.receipt.annotation.ReceiptApi;
import com.calnelor.receipt.vo.BillItem;
import com.calnelor.receipt.vo.BillRelation;
import com.calnelor.receipt.vo.response.Response;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.Authorization;

import java.util.List;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@ReceiptApi
@Api(tags = "业务单合并关系", value = "BillRelation", description = "业务单合并关系")
public interface SalesBillRelationApi {

    /**
     * Returns relation records, not bills or items, for a single batch.
     */
    @ApiOperation(value = "根据批次号查询自动合并关系", notes = "", authorizations = {@Authorization(value = "x-access-token")})
    @RequestMapping(value = "/relations/{batchNo}", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.GET)
    Response<List<BillRelation>> queryRelation(@PathVariable String tenantId,
                                               @PathVariable @ApiParam("批次号") Long batchNo);

    /**
     * Per the summary, only source items whose merge result is zero come back, so items merged
     * into a non-zero result are excluded.
     */
    @ApiOperation(value = "根据批次号查询合并为0的源明细集合", notes = "", authorizations = {@Authorization(value = "x-access-token")})
    @RequestMapping(value = "/relations/result-zero-origin-item/{batchNo}", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.GET)
    Response<List<BillItem>> queryOriginBillItem(@PathVariable String tenantId,
                                                 @PathVariable @ApiParam("批次号") Long batchNo);

}
