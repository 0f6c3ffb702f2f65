/*
 * Declares the HTTP contract for finding relations between bills made by manual merges or splits
 * and their source bills. Every operation binds a tenant id path variable and declares
 * x-access-token authorization. Two operations return typed BillSource lists, while two return a
 * raw Response whose payload type is not fixed.
 */
package com.calnelor.receipt.api;

import com.calnelor.receipt.annotation.ReceiptApi;
import com.calnelor.receipt.vo.BillSource;
import com.calnelor.receipt.vo.request.BillSourceRelQueryRequest;
import com.calnelor.receipt.vo.response.Response;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.Authorization;

import java.util.List;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@ReceiptApi
@Api(tags = {"BillSourceRel"},description = "业务单拆分合并关系表")
public interface SourceRelApi {

  // The result bill id and the merge or split type arrive in a JSON body, so this read-only lookup
  // uses POST.
  @ApiOperation(value = "根据结果业务单id + 手动(合并、拆分)查询关系数据",
      notes = "",
      authorizations = {@Authorization(value = "x-access-token")
      },
      tags = {"receipt"}
  )
  @RequestMapping(value = "/sources/rel-type-bill",
      produces = {"application/json"},
      method = RequestMethod.POST)
  Response<List<BillSource>> queryBillSource(@PathVariable final String tenantId,
      @RequestBody BillSourceRelQueryRequest request);

  // The batch number comes from the URL segment as a Long, so a non-numeric segment fails
  // conversion before the method runs.
  @ApiOperation(value = "根据批次号查询手动(合并、拆分)关系数据",
      notes = "",
      authorizations = {@Authorization(value = "x-access-token")
      },
      tags = {"receipt"}
  )
  @RequestMapping(value = "/sources/{batchNo}",
      produces = {"application/json"},
      method = RequestMethod.GET)
  Response<List<BillSource>> querySourceRelationByBatchNo(@PathVariable final String tenantId,
      @PathVariable @ApiParam("批次号") final Long batchNo);

  @ApiOperation(value = "根据源明细ID集合查询源单信息",
      notes = "",
      authorizations = {@Authorization(value = "x-access-token")
      },
      tags = {"receipt"}
  )
  @PostMapping("/sources/origin-item")
  Response getSourceBySourceItemIds(@PathVariable String tenantId,
      @RequestBody List<Long> sourceItemIds );

  // Takes the same item-id array as the previous operation, but it traces items back to their
  // earliest relations.
  @ApiOperation(value = "查询结果明细最原始关联关系",
      notes = "",
      authorizations = {@Authorization(value = "x-access-token")
      },
      tags = {"receipt"}
  )
  @PostMapping("/sources/primitive-item")
  Response queryBillPrimitiveSourceRel(@PathVariable String tenantId,
      @RequestBody List<Long> sourceItemIds );
}
