/*
 * Holds sync tuning values injected from configuration, each with a default: rows read per page,
 * mismatches buffered per batch insert, and the comma-separated base tables to check.
 */
package com.calnelor.receipt.manager.service.constant;

import lombok.Data;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@Data
public class ApolloConstants {


    @Value("${sync.fetch.page.size:1000}")
    private Integer syncFetchPageSize;

    @Value("${sync.insert.count:500}")
    private Integer syncInsertCount;

    @Value("${sync.sharing.tables:ord_salesbill,ord_salesbill_item}")
    private String syncSharingTables;
}
