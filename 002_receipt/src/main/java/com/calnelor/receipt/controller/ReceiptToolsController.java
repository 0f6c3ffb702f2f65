/*
 * Exposes the bill merge tools in two ways. merge runs MergeToolsComponent at once and maps its
 * BillInfo results into API BillDetail objects. mergeAsync only serializes the request onto an SQS
 * queue with a task id and the caller's context, leaving the work to the queue's consumer.
 * IDSequence supplies the task ids and ContextHolder the current caller.
 */
package com.calnelor.receipt.controller;

import com.alibaba.fastjson.JSON;
import com.calnelor.receipt.api.ReceiptToolsApi;
import com.calnelor.receipt.component.MergeToolsComponent;
import com.calnelor.receipt.consumer.AsyncMergeConsumer;
import com.calnelor.receipt.context.ContextHolder;
import com.calnelor.receipt.mapstruct.BillItemMapper;
import com.calnelor.receipt.mapstruct.BillMainMapper;
import com.calnelor.receipt.merge.dto.BillInfo;
import com.calnelor.receipt.sequence.IDSequence;
import com.calnelor.receipt.vo.BillDetail;
import com.calnelor.receipt.vo.MergeRelationVo;
import com.calnelor.receipt.vo.request.MergeToolsRequest;
import com.calnelor.receipt.vo.response.AsyncMergeResponse;
import com.calnelor.receipt.vo.response.MergeResponse;
import com.calnelor.receipt.vo.response.Response;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.bind.annotation.RestController;
import software.amazon.awssdk.services.sqs.SqsClient;
import software.amazon.awssdk.services.sqs.model.MessageAttributeValue;

@RestController
public class ReceiptToolsController implements ReceiptToolsApi {

    private final MergeToolsComponent mergeToolsComponent;

    private final BillMainMapper billMainMapper;

    private final BillItemMapper billItemMapper;

    private final IDSequence idSequence;

    private final ContextHolder contextHolder;

    private final SqsClient sqsClient;

    public ReceiptToolsController(MergeToolsComponent mergeToolsComponent, BillMainMapper billMainMapper,
                                  BillItemMapper billItemMapper, IDSequence idSequence, ContextHolder contextHolder,
                                  SqsClient sqsClient) {
        this.mergeToolsComponent = mergeToolsComponent;
        this.billMainMapper = billMainMapper;
        this.billItemMapper = billItemMapper;
        this.idSequence = idSequence;
        this.contextHolder = contextHolder;
        this.sqsClient = sqsClient;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Response<MergeResponse> merge(String tenantId, MergeToolsRequest mergeToolsRequest) {
        // The component returns a loosely typed map: this method depends on "bills" holding an
        // Object array of BillInfo and "mergeRelations" holding a list of MergeRelationVo, and any
        // other shape fails here with a ClassCastException.
        Map<String, Object> result = mergeToolsComponent.mergeAndVo(mergeToolsRequest);
        List<BillDetail> bills = Arrays.stream((Object[]) result.get("bills"))
                .map(BillInfo.class::cast)
                .map(bill -> new BillDetail(billMainMapper.mainEntityMapToBillMain(bill.getMain()),
                        billItemMapper.itemEntitiesMapToBillItems(bill.getItems())))
                .collect(Collectors.toList());
        return Response.ok(new MergeResponse(bills, (List<MergeRelationVo>) result.get("mergeRelations"), null));
    }

    /**
     * Queues the request for AsyncMergeConsumer, which calls the gateway back with the result, and
     * answers the task id at once.
     */
    @Override
    public Response mergeAsync(String tenantId, MergeToolsRequest mergeToolsRequest) {
        String taskId = String.valueOf(idSequence.nextId());
        Map<String, MessageAttributeValue> attributes = new HashMap<>();
        // The task id travels as a message attribute, not in the body, so the body stays exactly
        // the JSON of the request.
        attributes.put(AsyncMergeConsumer.TASK_ID, text(taskId));
        // The caller's context is attached only when it is present and has a non-blank username;
        // otherwise the message is sent without it.
        Optional.ofNullable(contextHolder.get()).filter(context -> StringUtils.isNotBlank(context.getUsername()))
                .ifPresent(context -> attributes.put(AsyncMergeConsumer.CONTEXT_USER, text(JSON.toJSONString(context))));
        // The queue URL is looked up by name on every call, one extra SQS request before the send.
        String queueUrl = sqsClient.getQueueUrl(request -> request.queueName(AsyncMergeConsumer.QUEUE)).queueUrl();
        sqsClient.sendMessage(request -> request.queueUrl(queueUrl).messageBody(JSON.toJSONString(mergeToolsRequest))
                .messageAttributes(attributes));
        // The reply is built before the message is consumed, so a failure in the merge cannot show
        // up in it.
        AsyncMergeResponse response = new AsyncMergeResponse();
        response.setTaskId(taskId);
        return Response.ok(response);
    }

    /**
     * Wraps a value as an SQS message attribute of data type String, the type both attributes here
     * use.
     */
    private static MessageAttributeValue text(String value) {
        return MessageAttributeValue.builder().dataType("String").stringValue(value).build();
    }
}
