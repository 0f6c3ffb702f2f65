/*
 * Posts merge requests built with Bills to the tools/merge endpoint of tenant 1 and checks the
 * returned bills, their main totals and mergeRelations, which tie each result line to the source
 * lines folded into it. Each test gives input bills, an optional combiner list and a chain of
 * mergers with optional JSON params. merge asserts status 200 and hands back the result node, so
 * error cases post on their own to see the 400. relations turns mergeRelations into a map sorted
 * by target id, with sorted source ids, so the assertions do not depend on response order.
 */
package com.calnelor.receipt.merge;

import static com.calnelor.receipt.support.Bills.WITHOUT_TAX;
import static com.calnelor.receipt.support.Bills.WITH_TAX;
import static com.calnelor.receipt.support.Bills.bill;
import static com.calnelor.receipt.support.Bills.combiner;
import static com.calnelor.receipt.support.Bills.item;
import static com.calnelor.receipt.support.Bills.itemField;
import static com.calnelor.receipt.support.Bills.merger;
import static com.calnelor.receipt.support.Bills.request;
import static org.assertj.core.api.Assertions.assertThat;

import com.calnelor.receipt.support.AppTest;
import com.calnelor.receipt.vo.BillItem;
import com.calnelor.receipt.vo.request.MergeToolsRequest;
import com.fasterxml.jackson.databind.JsonNode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

/**
 * Every registered combiner and merger through POST /{tenantId}/receipt/v1/tools/merge.
 */
class MergeToolsTest extends AppTest {

    /**
     * Combining on itemName and itemSpec must compare the fields one by one: "AB"+"C" and "A"+"BC"
     * both join to "ABC". Even so, the test expects the one input bill to come back as two bills
     * holding items 11 and 12, with no merge relations.
     */
    @Test
    void combineByFieldsKeepsJoinedValuesApart() {
        JsonNode result = merge(request(Collections.singletonList(
                bill(1, WITH_TAX, spec(item(11, "AB", "10", "10", "0", "1"), "C"), spec(item(12, "A", "20", "20", "0", "1"), "BC"))),
                Collections.singletonList(combiner("COMMON_COMBINER", itemField("itemName"), itemField("itemSpec")))));

        assertThat(result.get("bills")).hasSize(2);
        assertThat(result.get("bills").findValues("salesbillItemId")).extracting(JsonNode::asLong).containsExactlyInAnyOrder(11L, 12L);
        assertThat(result.get("mergeRelations")).isEmpty();

        // Here X is the itemSpec of one line and the quantityUnit of the other, and item() leaves
        // the remaining field unset; the two lines must still end up in separate bills.
        BillItem specOnly = spec(item(11, "pen", "10", "10", "0", "1"), "X");
        BillItem unitOnly = item(12, "pen", "20", "20", "0", "1");
        unitOnly.setQuantityUnit("X");
        JsonNode nullApart = merge(request(Collections.singletonList(bill(1, WITH_TAX, specOnly, unitOnly)),
                Collections.singletonList(combiner("COMMON_COMBINER", itemField("itemSpec"), itemField("quantityUnit")))));
        assertThat(nullApart.get("bills")).hasSize(2);
    }

    @Test
    void quantityFunctions() {
        // QUANTITY_ADD then KEEP_PRICE over both bills folds all three lines into one: quantities
        // 1 + 2 + 3 = 6 and amounts 11.30 + 22.60 + 33.90 = 67.80. The kept unit price 11.30
        // matches 67.80 / 6.
        JsonNode added = merge(request(Arrays.asList(
                bill(1, WITH_TAX, item(11, "pen", "11.30", "10.00", "0.13", "1"), item(12, "pen", "22.60", "20.00", "0.13", "2")),
                bill(2, WITH_TAX, item(21, "ink", "33.90", "30.00", "0.13", "3"))),
                null, merger("QUANTITY_ADD", null, itemField("itemName")), merger("KEEP_PRICE", null)));
        JsonNode main = added.at("/bills/0/main");
        JsonNode line = added.at("/bills/0/items/0");
        assertThat(added.at("/bills/0/items")).hasSize(1);
        assertThat(main.get("amountWithTax").decimalValue()).isEqualByComparingTo("67.80");
        assertThat(line.get("quantity").decimalValue()).isEqualByComparingTo("6");
        assertThat(line.get("unitPriceWithTax").decimalValue()).isEqualByComparingTo("11.30");
        // The merged line takes the number of the result bill it sits in, and its relation names
        // sources 11, 12 and 21 from both input bills.
        assertThat(line.get("salesbillNo").asText()).isEqualTo(main.get("salesbillNo").asText());
        assertThat(relations(added)).containsExactly(Map.entry(line.get("salesbillItemId").asLong(), List.of(11L, 12L, 21L)));

        // QUANTITY_MERGE_TO_ONE sets quantity 1, so the unit prices equal the summed amounts:
        // 11.30 + 22.60 = 33.90 with tax and 10.00 + 20.00 = 30.00 without.
        JsonNode toOne = merge(request(Collections.singletonList(
                bill(1, WITH_TAX, item(11, "pen", "11.30", "10.00", "0.13", "1"), item(12, "pen", "22.60", "20.00", "0.13", "2"))),
                null, merger("QUANTITY_MERGE_TO_ONE", null)));
        assertThat(toOne.at("/bills/0/items/0/quantity").decimalValue()).isEqualByComparingTo("1");
        assertThat(toOne.at("/bills/0/items/0/unitPriceWithTax").decimalValue()).isEqualByComparingTo("33.90");
        assertThat(toOne.at("/bills/0/items/0/unitPrice").decimalValue()).isEqualByComparingTo("30.00");

        // NO_QUANTITY_NO_PRICE on a WITHOUT_TAX bill sums amountWithoutTax to 30.00 but returns
        // quantity and unitPrice as JSON nulls rather than zeros.
        JsonNode noPrice = merge(request(Collections.singletonList(
                bill(1, WITHOUT_TAX, item(11, "pen", "11.30", "10.00", "0.13", "1"), item(12, "pen", "22.60", "20.00", "0.13", "2"))),
                null, merger("NO_QUANTITY_NO_PRICE", null)));
        assertThat(noPrice.at("/bills/0/items/0/amountWithoutTax").decimalValue()).isEqualByComparingTo("30.00");
        assertThat(noPrice.at("/bills/0/items/0/quantity").isNull()).isTrue();
        assertThat(noPrice.at("/bills/0/items/0/unitPrice").isNull()).isTrue();

        // A bill with no items yields no result bill at all rather than an empty one.
        JsonNode noItems = merge(request(Collections.singletonList(bill(1, WITH_TAX)), null, merger("QUANTITY_ADD", null)));
        assertThat(noItems.get("bills")).isEmpty();
    }

    @Test
    void negativeOffsetAsFirstMergerDropsOffsetLines() {
        JsonNode result = merge(request(Collections.singletonList(
                bill(1, WITH_TAX, item(11, "pen", "50", "50", "0", "1"), item(12, "pen", "100", "100", "0", "2"),
                        item(13, "pen", "-120", "-120", "0", "-1"))),
                null, merger("NEGATIVE_OFFSET", "{\"sort\":\"ASC\"}")));

        assertThat(result.at("/bills/0/items")).hasSize(1);
        assertThat(result.at("/bills/0/items/0/salesbillItemId").asLong()).isEqualTo(12L);
        assertThat(result.at("/bills/0/items/0/amountWithTax").decimalValue()).isEqualByComparingTo("30");
        assertThat(relations(result)).containsExactly(Map.entry(12L, List.of(11L, 12L, 13L)));
    }

    @Test
    void negativeLinesBecomeInnerOrOuterDiscount() {
        // Both discount mergers get the same input; the function name is built from side in upper
        // case and the discount fields are read with side in lower case.
        for (String side : List.of("inner", "outer")) {
            JsonNode result = merge(request(Arrays.asList(
                    bill(1, WITH_TAX, item(11, "pen", "113.00", "100.00", "0.13", "1"), item(12, "pen", "-11.30", "-10.00", "0.13", "1")),
                    bill(2, WITH_TAX, item(21, "ink", "56.50", "50.00", "0.13", "1"))),
                    null, merger("NEGATIVE_TO_" + side.toUpperCase() + "_DISCOUNT", null)));

            JsonNode line = result.at("/bills/0/items/0");
            assertThat(result.at("/bills/0/items")).hasSize(1);
            assertThat(line.get(side + "DiscountWithTax").decimalValue()).isEqualByComparingTo("11.30");
            assertThat(line.get(side + "DiscountWithoutTax").decimalValue()).isEqualByComparingTo("10.00");
            assertThat(result.at("/bills/0/main/amountWithTax").decimalValue()).isEqualByComparingTo("113.00");
            assertThat(result.at("/bills/0/main/discountWithTaxTotal").decimalValue()).isEqualByComparingTo("11.30");
            assertThat(relations(result)).containsOnly(Map.entry(11L, List.of(11L, 12L)), Map.entry(21L, List.of(21L)));
        }
    }

    @Test
    void baianjuNetsRedLinesIntoSalesLines() {
        BillItem discounted = type(item(12, "ink", "11.30", "10.00", "0.13", "1"), "SI");
        discounted.setOuterDiscountWithTax(new BigDecimal("33.90"));
        discounted.setOuterDiscountWithoutTax(new BigDecimal("30.00"));
        JsonNode forbidRed = merge(request(Arrays.asList(
                bill(1, WITHOUT_TAX, type(item(11, "pen", "113.00", "100.00", "0.13", "1"), "SI"), discounted),
                bill(2, WITHOUT_TAX, type(item(21, "pen", "-11.30", "-10.00", "0.13", "1"), "RI"))),
                null, merger("BAIANJU_MERGER", null)));
        assertThat(forbidRed.at("/bills/0/items")).hasSize(1);
        assertThat(forbidRed.at("/bills/0/items/0/outerDiscountWithoutTax").decimalValue()).isEqualByComparingTo("30.00");
        assertThat(relations(forbidRed)).containsExactly(Map.entry(11L, List.of(11L, 12L, 21L)));

        BillItem zeroReturn = type(item(21, "ret", "0", "0", "0.13", "0"), "RI");
        zeroReturn.setUnitPrice(new BigDecimal("5"));
        JsonNode separateRed = merge(request(Arrays.asList(
                bill(1, WITH_TAX, type(item(11, "pen", "20.00", "17.70", "0.13", "2"), "SI")),
                bill(2, WITH_TAX, zeroReturn),
                bill(3, WITH_TAX, type(item(31, "off", "-2.26", "-2.00", "0.13", "1"), "PA"))),
                null, merger("BAIANJU_MERGER", "{\"mergeMethod\":\"SEPARATE_RED\",\"amountField\":{\"type\":\"ITEM\",\"field\":\"amountWithTax\"}}")));
        // The sales line is expected first in the second result bill.
        JsonNode sales = separateRed.at("/bills/1/items/0");
        assertThat(sales.get("quantity").decimalValue()).isEqualByComparingTo("2");
        assertThat(sales.get("outerDiscountWithTax").decimalValue()).isEqualByComparingTo("2.26");
        assertThat(relations(separateRed)).containsOnly(Map.entry(21L, List.of(21L)), Map.entry(11L, List.of(11L, 31L)));

        // This is posted without merge, which would demand 200. The red -169.50 exceeds the only
        // 0.13 sales line, 113.00, though both sales lines together (113.00 + 106.00 = 219.00)
        // would cover it, and a 400 whose message contains FORBID RED is expected.
        ResponseEntity<JsonNode> redAtOneRate = rest.postForEntity("/1/receipt/v1/tools/merge", request(Arrays.asList(
                bill(1, WITHOUT_TAX, type(item(11, "pen", "113.00", "100.00", "0.13", "1"), "SI"), type(item(12, "ink", "106.00", "100.00", "0.06", "1"), "SI")),
                bill(2, WITHOUT_TAX, type(item(21, "pen", "-169.50", "-150.00", "0.13", "1"), "RI"))),
                null, merger("BAIANJU_MERGER", null)), JsonNode.class);
        assertThat(redAtOneRate.getStatusCode()).isEqualTo(HttpStatus.BAD_REQUEST);
        assertThat(redAtOneRate.getBody().get("message").asText()).contains("FORBID RED");
    }

    @Test
    void unknownFunctionIsABadRequest() {
        // The three requests fail in different ways: an unknown merger, an unknown combiner, and
        // params that are not valid JSON. containsAnyOf accepts either the unknown name or the bad
        // text in each message.
        MergeToolsRequest unknownMerger = request(Collections.singletonList(bill(1, WITH_TAX, item(11, "pen", "1", "1", "0", "1"))),
                null, merger("NO_SUCH_MERGER", null));
        MergeToolsRequest unknownCombiner = request(Collections.singletonList(bill(1, WITH_TAX, item(11, "pen", "1", "1", "0", "1"))),
                Collections.singletonList(combiner("NO_SUCH_COMBINER")));
        MergeToolsRequest badParams = request(Collections.singletonList(bill(1, WITH_TAX, item(11, "pen", "1", "1", "0", "1"))),
                null, merger("NEGATIVE_OFFSET", "{sort"));
        for (MergeToolsRequest request : List.of(unknownMerger, unknownCombiner, badParams)) {
            ResponseEntity<JsonNode> response = rest.postForEntity("/1/receipt/v1/tools/merge", request, JsonNode.class);
            assertThat(response.getStatusCode()).isEqualTo(HttpStatus.BAD_REQUEST);
            assertThat(response.getBody().get("message").asText()).containsAnyOf("NO_SUCH", "{sort");
        }
    }

    /**
     * Fails the test unless the status is 200 and returns only the result node, so calls expecting
     * an error cannot use it.
     */
    private JsonNode merge(MergeToolsRequest request) {
        ResponseEntity<JsonNode> response = rest.postForEntity("/1/receipt/v1/tools/merge", request, JsonNode.class);
        assertThat(response.getStatusCode()).isEqualTo(HttpStatus.OK);
        return response.getBody().get("result");
    }

    /**
     * Target item id to its sorted source item ids.
     */
    static Map<Long, List<Long>> relations(JsonNode result) {
        // A target that appears twice keeps only its last relation, since put replaces the earlier
        // list.
        Map<Long, List<Long>> relations = new TreeMap<>();
        result.get("mergeRelations").forEach(relation -> {
            List<Long> sources = new ArrayList<>();
            relation.get("sources").forEach(source -> sources.add(source.get("sourceItemId").asLong()));
            Collections.sort(sources);
            relations.put(relation.get("targetItemId").asLong(), sources);
        });
        return relations;
    }

    /**
     * spec and type change the given item and return it, so they can wrap an item(...) call inside
     * an argument list.
     */
    private static BillItem spec(BillItem item, String spec) {
        item.setItemSpec(spec);
        return item;
    }

    private static BillItem type(BillItem item, String type) {
        item.setSpecialItemType(type);
        return item;
    }
}
