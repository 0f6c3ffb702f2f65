/*
 * Runs the sync check endpoint against a shard database, the manager database and Elasticsearch,
 * then reads the manager tables to see which shard rows were recorded. A row is recorded when the
 * index has no document with its id, or when the document's update time is older than the row's.
 * Each run saves its progress, and the next run starts from the last recorded update time.
 */
package com.calnelor.receipt.manager;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.calnelor.receipt.manager.exception.ManagerException;
import com.calnelor.receipt.manager.service.constant.ManagerConstants;
import com.calnelor.receipt.manager.service.factory.MapperFactory;
import com.calnelor.receipt.support.AppTest;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.elasticsearch.action.index.IndexRequest;
import org.elasticsearch.action.support.WriteRequest;
import org.elasticsearch.client.Request;
import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.client.RestHighLevelClient;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.jdbc.core.JdbcTemplate;

class SyncDataCheckTest extends AppTest {

    private static final String TABLE = "ord_salesbill_202101_01";

    private static final String ITEM_TABLE = "ord_salesbill_item_202101_01";

    @Autowired
    private RestHighLevelClient elasticsearch;

    @Autowired
    @Qualifier("serverDataSource")
    private DataSource server;

    @Autowired
    @Qualifier("managerDataSource")
    private DataSource manager;

    @Test
    void recordsRowsMissingOrStaleInElasticsearchAndResumesFromProgress() throws Exception {
        JdbcTemplate bills = new JdbcTemplate(server);
        JdbcTemplate records = new JdbcTemplate(manager);
        bill(bills, 1, 1_000);
        bill(bills, 2, 2_000);
        bill(bills, 3, 3_000);
        // Row 1's document matches its update time, row 3's is one millisecond behind, and row 2
        // has no document, so only rows 2 and 3 should be recorded.
        document(1, 1_000);
        document(3, 2_999);
        // The item row has no document at all, so the item shard is checked too and records it.
        bills.update("insert into " + ITEM_TABLE + " (id, item_no, bill_id, bill_no, update_time) values (101, 'I101', '1', 'B1', ?)",
                new Timestamp(1_000));

        assertThat(rest.getForObject("/sync/data/check", Map.class)).containsEntry("result", 1);

        assertThat(recorded(records, TABLE)).containsExactly(2L, 3L);
        assertThat(recorded(records, ITEM_TABLE)).containsExactly(101L);
        Map<String, Object> progress = records.queryForMap("select * from receipt_sync_process where table_name = ?", TABLE);
        // ES_COUNT 2 is the number of rows recorded, and the progress points at row 3, the last of
        // them, with its update time of 3000.
        assertThat(progress).containsEntry("ES_COUNT", 2).containsEntry("TABLE_ID", 3L);
        assertThat(((Timestamp) progress.get("TABLE_UPDATE_TIME")).getTime()).isEqualTo(3_000);

        bill(bills, 4, 4_000);
        // The second run starts from 3000 inclusive: row 3 is still stale and is recorded again
        // beside the new row 4, while rows 1 and 2, updated earlier, are not read.
        rest.getForObject("/sync/data/check", Map.class);

        List<Map<String, Object>> second = records.queryForList("select data_id, batch_no from receipt_sync_info "
                + "where table_name = ? and batch_no = (select max(batch_no) from receipt_sync_info) order by data_id", TABLE);
        assertThat(second).extracting(row -> row.get("DATA_ID")).containsExactly(3L, 4L);
        // Each run adds a progress row instead of updating the previous one.
        assertThat(records.queryForObject("select count(*) from receipt_sync_process where table_name = ?",
                Integer.class, TABLE)).isEqualTo(2);
        assertThat(records.queryForObject("select table_id from receipt_sync_process where table_name = ? "
                + "order by id desc limit 1", Long.class, TABLE)).isEqualTo(4L);
    }

    @Test
    void rowsAreMissingWhileTheIndexDoesNotExist() throws Exception {
        // ignore_unavailable=true keeps the delete from failing when the index is already gone.
        elasticsearch.getLowLevelClient().performRequest(
                new Request("DELETE", "/" + ManagerConstants.ELASTIC_SEARCH_SALE_BILL_INDEX + "?ignore_unavailable=true"));
        new JdbcTemplate(server).update("insert into ord_salesbill_202001_00 (id, bill_no, update_time) values (7, 'B7', ?)",
                new Timestamp(1_000));

        // With no index, every row counts as missing, here in another month's shard.
        rest.getForObject("/sync/data/check", Map.class);

        assertThat(recorded(new JdbcTemplate(manager), "ord_salesbill_202001_00")).contains(7L);
    }

    @Test
    void unknownOrBlankTableIsRefused() {
        // The factory refuses both a table name it has no mapper for and a blank name with
        // ManagerException.
        assertThatThrownBy(() -> MapperFactory.getInstance("ord_salesbill_209901_00")).isInstanceOf(ManagerException.class);
        assertThatThrownBy(() -> MapperFactory.getInstance(" ")).isInstanceOf(ManagerException.class);
    }

    private static List<Long> recorded(JdbcTemplate records, String table) {
        // distinct is needed because the same row can be recorded by several runs.
        return records.queryForList("select distinct data_id from receipt_sync_info where table_name = ? order by data_id",
                Long.class, table);
    }

    private static void bill(JdbcTemplate bills, long id, long updateTime) {
        bills.update("insert into " + TABLE + " (id, bill_no, update_time) values (?, ?, ?)", id, "B" + id, new Timestamp(updateTime));
    }

    private void document(long id, long updateTime) throws Exception {
        // IMMEDIATE refresh makes the document searchable before the check runs.
        elasticsearch.index(new IndexRequest(ManagerConstants.ELASTIC_SEARCH_SALE_BILL_INDEX).id(String.valueOf(id))
                .source(Collections.singletonMap(ManagerConstants.ES_UPDATE_TIME, updateTime))
                .setRefreshPolicy(WriteRequest.RefreshPolicy.IMMEDIATE), RequestOptions.DEFAULT);
    }
}
