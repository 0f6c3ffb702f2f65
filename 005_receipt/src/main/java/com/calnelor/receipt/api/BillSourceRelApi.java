/*
 * Read endpoints for split and merge relations between source and result bills. Lookups go by
 * result bill plus manual type, by batch number, by source or result item ids, or by source main
 * ids, or they trace result items back to their original relations. Every endpoint except the
 * batch-number GET is a POST carrying an id list or query object in its body.
 */
package com.calnelor.receipt.api;

import com.calnelor.receipt.annotation.ReceiptApi;
import com.calnelor.receipt.vo.BillPrimitiveRel;
import com.calnelor.receipt.vo.BillRelation;
import com.calnelor.receipt.vo.BillSource;
import com.calnelor.receipt.vo.request.BillSourceRelQueryRequest;
import com.calnelor.receipt.vo.response.Response;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.Authorization;

import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(tags = "业务单拆分合并关系", value = "BillSourceRel", description = "业务单拆分合并关系")
@ReceiptApi
public interface BillSourceRelApi {

    @ApiOperation(value = "根据结果业务单id + 手动(合并、拆分)查询关系数据", notes = "", authorizations = @Authorization("x-access-token"))
    @RequestMapping(value = "/sources/rel-type-bill", produces = {"application/json"}, method = RequestMethod.POST)
    Response<List<BillSource>> queryBillSource(@PathVariable String tenantId, @RequestBody BillSourceRelQueryRequest queryRequest);

    /**
     * batchNo comes from the path, so a non-numeric segment fails conversion to Long and Spring
     * rejects the request before the method runs. The POST endpoints below share the /sources/
     * prefix but use a different verb, so they do not collide with this mapping.
     */
    @ApiOperation(value = "根据批次号查询手动(合并、拆分)关系数据", notes = "", authorizations = @Authorization("x-access-token"))
    @RequestMapping(value = "/sources/{batchNo}", produces = {"application/json"}, method = RequestMethod.GET)
    Response<List<BillSource>> querySourceRelationByBatchNo(@PathVariable String tenantId, @PathVariable @ApiParam(value = "批次号") Long batchNo);

    /**
     * by-source-id and by-target-id take the same List<Long> body and return BillRelation lists;
     * they differ only in which side of the relation the ids identify.
     */
    @ApiOperation(value = "根据源明细集合查询source关系", notes = "", authorizations = @Authorization("x-access-token"))
    @RequestMapping(value = "/sources/by-source-id", produces = {"application/json"}, method = RequestMethod.POST)
    Response<List<BillRelation>> queryBySourceItemIds(@PathVariable String tenantId, @RequestBody @ApiParam(value = "源明细id集合") List<Long> sourceItemIds);

    @ApiOperation(value = "根据结果明细集合查询source关系", notes = "", authorizations = @Authorization("x-access-token"))
    @RequestMapping(value = "/sources/by-target-id", produces = {"application/json"}, method = RequestMethod.POST)
    Response<List<BillRelation>> queryByTargetItemIds(@PathVariable String tenantId, @RequestBody @ApiParam(value = "结果明细id集合") List<Long> targetItemIds);

    /**
     * Unlike the two relation lookups above, this method and the next return BillSource records;
     * this one takes item ids, and the next takes main ids at a two-segment path.
     */
    @ApiOperation(value = "根据源明细ID集合查询源单信息", notes = "", authorizations = @Authorization("x-access-token"))
    @PostMapping(value = "/sources/origin-item")
    Response<List<BillSource>> getSourceBySourceItemIds(@PathVariable String tenantId, @RequestBody List<Long> sourceItemIds);

    @ApiOperation(value = "根据源明细ID集合查询源单信息", notes = "", authorizations = @Authorization("x-access-token"))
    @PostMapping(value = "/sources/main/origin-item")
    Response<List<BillSource>> getSourceBySourceMainIds(@PathVariable String tenantId, @RequestBody List<Long> sourceMainIds);

    /**
     * The result is a map with Long keys, each holding a list of BillPrimitiveRel. The first four
     * endpoints declare application/json as their produces type, while the last three leave it to
     * content negotiation.
     */
    @ApiOperation(value = "查询结果明细最原始关联关系", notes = "", authorizations = @Authorization("x-access-token"))
    @PostMapping(value = "/sources/primitive-item")
    Response<Map<Long,List<BillPrimitiveRel>>> queryBillPrimitiveSourceRel(@PathVariable String tenantId, @RequestBody List<Long> itemIds);

}
