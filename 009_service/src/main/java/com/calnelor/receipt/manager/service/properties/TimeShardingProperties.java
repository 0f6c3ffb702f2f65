/*
 * Binds the settings under the receipt.data prefix into a map of named ShardingConfig entries. It
 * offers null-safe views of that map: its keys sorted in descending order, or the map itself, with
 * empty results when nothing is bound.
 */
package com.calnelor.receipt.manager.service.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@ConfigurationProperties(prefix = "receipt.data")
@Getter
@Setter
public class TimeShardingProperties {


    private Map<String,ShardingConfig> sharding;


    public Collection<String> getAllTimePoint(){
        // The sharding map is null when no entries are configured under the prefix, so an empty
        // list is returned.
        return Optional.ofNullable(sharding)
                .map(Map::keySet)
                .map(x->{
                    List<String> keys = new ArrayList<>(x);
                    // Keys are sorted in reverse natural string order, so "b" and "a" come back as
                    // ["b", "a"]; the copy keeps the bound map's key set unchanged.
                    keys.sort(Comparator.reverseOrder());
                    return keys;
                })
                .orElse(Collections.emptyList());
    }

    public Map<String,ShardingConfig> getAllSharding(){
        return Optional.ofNullable(sharding)
                .orElse(Collections.emptyMap());
    }

    @Data
    public static class ShardingConfig {

        private Integer shardingNum;

        private String prefix;

        private List<String> tables;

        private List<String> exclude;

        /**
         * A null tables list makes every name match. A set list matches only exact entries, and
         * exclude is not checked here.
         */
        public boolean containsTable(String tableName) {
            return Optional.ofNullable(tables)
                    .map(x -> x.contains(tableName))
                    .orElse(true);
        }
    }
}
