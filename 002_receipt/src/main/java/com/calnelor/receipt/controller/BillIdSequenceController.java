/*
 * Answers an id request with the next Snowflake id from the shared IDSequence, wrapped in an OK
 * Response. The tenant id in the request does not change the id.
 */
package com.calnelor.receipt.controller;

import com.calnelor.receipt.api.BillIdSequenceApi;
import com.calnelor.receipt.sequence.IDSequence;
import com.calnelor.receipt.vo.response.Response;

import org.springframework.web.bind.annotation.RestController;

@RestController
public class BillIdSequenceController implements BillIdSequenceApi {

    private final IDSequence idSequence;

    public BillIdSequenceController(IDSequence idSequence) {
        this.idSequence = idSequence;
    }

    @Override
    public Response<Long> generatorId(String tenantId) {
        return Response.ok(idSequence.nextId());
    }
}
