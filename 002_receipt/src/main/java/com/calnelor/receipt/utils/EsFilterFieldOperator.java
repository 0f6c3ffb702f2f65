/*
 * Rewrites search filter field names in place so that extension attributes of bill headers and
 * items point at their nested extJson path. Filters from all groups are first split by their
 * virtual source into main and item lists. Each filter whose name is in the matching extension
 * list from EntityClass.fieldMap then gets the prefix.
 */
package com.calnelor.receipt.utils;

import com.google.common.collect.Lists;
import com.calnelor.phoenix.esutils.bean.SearchFilter;
import com.calnelor.phoenix.esutils.enums.FieldSource;
import com.calnelor.receipt.mapstruct.EntityClass;

import java.util.List;
import java.util.concurrent.ConcurrentMap;

public class EsFilterFieldOperator {
    public static void fieldFilter(List<List<SearchFilter>> groups){
        ConcurrentMap<String, List<String>> fieldMap = EntityClass.fieldMap;
        List<String> mainExt = fieldMap.get("billMainExt");
        List<String> itemExt = fieldMap.get("billItemExt");
        List<SearchFilter> mains = Lists.newArrayList();
        List<SearchFilter> items = Lists.newArrayList();
        for (List<SearchFilter> group : groups) {
            for (SearchFilter searchFilter : group) {
                if(FieldSource.main.value().equals(searchFilter.getVirtual())){
                    mains.add(searchFilter);
                }
                if(FieldSource.item.value().equals(searchFilter.getVirtual())){
                    items.add(searchFilter);
                }
            }
        }
        // A main filter on a listed field f becomes extJson.f, and unlisted names stay unchanged.
        mains.stream().filter(main -> mainExt.contains(main.getFieldName()))
            .forEach(main ->main.setFieldName("extJson."+main.getFieldName()));
        items.stream().filter(item -> itemExt.contains(item.getFieldName()))
            .forEach(item -> item.setFieldName("extJson."+item.getFieldName()));
    }
}
