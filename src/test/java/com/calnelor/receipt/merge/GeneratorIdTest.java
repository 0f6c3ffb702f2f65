/*
 * Calls the generator-id endpoint of tenant 1 twice over HTTP and expects a positive id in the
 * result field, then a different id on the second call.
 */
package com.calnelor.receipt.merge;

import static org.assertj.core.api.Assertions.assertThat;

import com.calnelor.receipt.support.AppTest;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

class GeneratorIdTest extends AppTest {

    @Test
    void everyCallHandsOutANewId() {
        long first = rest.getForObject("/1/receipt/v1/generator-id", JsonNode.class).get("result").asLong();
        long second = rest.getForObject("/1/receipt/v1/generator-id", JsonNode.class).get("result").asLong();
        assertThat(first).isPositive();
        assertThat(second).isNotEqualTo(first);
    }
}
