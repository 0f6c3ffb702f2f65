/*
 * Drives the asynchronous merge end to end and waits for the gateway test server to receive a
 * callback whose content carries the task id. It also calls the consumer directly to check that
 * messages lacking a usable body or user context return true without any callback.
 */
package com.calnelor.receipt.merge;

import static com.calnelor.receipt.support.Bills.WITH_TAX;
import static com.calnelor.receipt.support.Bills.bill;
import static com.calnelor.receipt.support.Bills.item;
import static com.calnelor.receipt.support.Bills.itemField;
import static com.calnelor.receipt.support.Bills.merger;
import static com.calnelor.receipt.support.Bills.request;
import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.calnelor.receipt.consumer.AsyncMergeConsumer;
import com.calnelor.receipt.support.AppTest;
import com.calnelor.receipt.support.Servers;
import com.calnelor.receipt.vo.request.MergeToolsRequest;
import com.calnelor.xplat.aws.SqsData;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Collections;
import java.util.Optional;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;

/**
 * POST /tools/merge/async → SQS tower-receipt-merge → AsyncMergeConsumer → gateway callback.
 */
class AsyncMergeTest extends AppTest {

    private final ObjectMapper json = new ObjectMapper();

    @Autowired
    private AsyncMergeConsumer consumer;

    @Test
    void mergeIsCalledBackToTheGatewayWithItsTaskId() throws Exception {
        HttpHeaders headers = new HttpHeaders();
        // The x-app-client header becomes the context username, which should then show up in the
        // callback's rule property.
        headers.set("x-app-client", "client-7");
        JsonNode reply = rest.postForObject("/1/receipt/v1/tools/merge/async", new HttpEntity<>(pens(), headers), JsonNode.class);
        String taskId = reply.at("/result/taskId").asText();
        assertThat(taskId).isNotBlank();

        JsonNode callback = awaitCallback(taskId, 30_000).orElseThrow(() -> new AssertionError("no callback for " + taskId));
        assertThat(callback.at("/properties/rule").asText()).contains("client-7");
        JsonNode content = json.readTree(callback.get("content").asText());
        // The two pen items share an itemName, so QUANTITY_ADD folds them into one line: 11.30 +
        // 22.60 = 33.90 with tax, with one merge relation.
        assertThat(content.at("/bills/0/items/0/amountWithTax").decimalValue()).isEqualByComparingTo("33.90");
        assertThat(content.get("mergeRelations")).hasSize(1);
    }

    @Test
    void messageWithoutPropertiesOrContextIsNotCalledBack() throws Exception {
        // A body that is not a merge request, sent with no attributes, still returns true.
        assertThat(consumer.cusListener(new SqsData("m-1", "not a merge request", null))).isTrue();

        String body = JSON.toJSONString(pens());
        assertThat(consumer.cusListener(new SqsData("m-2", body, "{\"taskId\":\"task-without-user\"}"))).isTrue();
        // A task id that arrives with no user context must not reach the gateway.
        assertThat(awaitCallback("task-without-user", 0)).isEmpty();
    }

    private static MergeToolsRequest pens() {
        // One bill with two items both named pen, merged on itemName.
        return request(Collections.singletonList(bill(1, WITH_TAX, item(11, "pen", "11.30", "10.00", "0.13", "1"),
                item(12, "pen", "22.60", "20.00", "0.13", "2"))), null, merger("QUANTITY_ADD", null, itemField("itemName")));
    }

    private Optional<JsonNode> awaitCallback(String taskId, long millis) throws Exception {
        // A do-while loop, so even a zero wait scans the callbacks once before giving up.
        long deadline = System.currentTimeMillis() + millis;
        do {
            for (String callback : Servers.GATEWAY.callbacks()) {
                JsonNode node = json.readTree(callback);
                // The callback's content field is itself JSON text, so it is parsed a second time
                // to read the taskId.
                if (json.readTree(node.get("content").asText()).path("taskId").asText().equals(taskId)) {
                    return Optional.of(node);
                }
            }
            // Polls every 200 ms until the deadline.
            Thread.sleep(200);
        } while (System.currentTimeMillis() < deadline);
        return Optional.empty();
    }
}
