/*
 * Builds the list of physical shard table names by pairing each configured base table with every
 * time-shard suffix. The base tables come from the comma-separated syncSharingTables setting in
 * ApolloConstants. Each suffix is a sharding config key plus a two-digit sequence that runs from
 * 00 up to that config's shard count minus one. SyncDataServiceImpl walks the result one table at
 * a time.
 */
package com.calnelor.receipt.manager.service.base;

import com.calnelor.receipt.manager.service.constant.ApolloConstants;
import com.calnelor.receipt.manager.service.constant.ManagerConstants;
import com.calnelor.receipt.manager.service.properties.TimeShardingProperties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class BaseTimeSharding {

  @Autowired
  private ApolloConstants apolloConstants;

  @Autowired
  private TimeShardingProperties timeShardingProperties;

  /**
   * Returns null, not an empty list, when the setting is blank, so callers must check for it.
   * Example: base tables ord_salesbill and ord_salesbill_item with key 202101 and two shards give
   * ord_salesbill_202101_00, ord_salesbill_202101_01 and the two matching item names. Names are
   * grouped by base table, but their order within a group follows set iteration.
   */
  public List<String> getShardingTable() {
    String sharingTables = apolloConstants.getSyncSharingTables();
    if(StringUtils.isBlank(sharingTables)) {
      return null;
    }
    List<String> tableList = Arrays.asList(sharingTables.split(ManagerConstants.CHARACTER_COMMA));
    List<String> resultList = new ArrayList<>();
    Set<String> shardingSet = getShardingSet();
    tableList.stream().forEach(x -> {
      resultList.addAll(shardingSet.stream().map(y -> StringUtils.joinWith(ManagerConstants.CHARACTER_UNDER_LINE, x, y)).collect(Collectors.toSet()));
    });
    return resultList;
  }

  private Set<String> getShardingSet() {
    Map<String, TimeShardingProperties.ShardingConfig> allSharding = timeShardingProperties.getAllSharding();
    Set<String> shardingSet = new HashSet<>();
    allSharding.forEach((k, v) -> {
      for(int i = 0; i < v.getShardingNum(); i ++){
        // Only single digits are padded: 3 becomes 03 and 12 stays 12.
        String seq = i < 10 ? "0" + i : String.valueOf(i);
        String shardingTime = k + ManagerConstants.CHARACTER_UNDER_LINE + seq;
        shardingSet.add(shardingTime);
      }
    });

    return shardingSet;
  }
}
