/*
 * Collects, once at class load, the names of the fields declared directly on the sales bill
 * entity, its item entity and the two extension types. It publishes them in a shared static map
 * keyed by billMain, billItem, billMainExt and billItemExt. Nothing in this class refreshes the
 * map after the static block runs.
 */
package com.calnelor.receipt.mapstruct;

import com.google.common.collect.Maps;
import com.calnelor.receipt.repository.model.OrdSalesbillEntity;
import com.calnelor.receipt.repository.model.OrdSalesbillItemEntity;
import com.calnelor.receipt.vo.BillItemExt;
import com.calnelor.receipt.vo.BillMainExt;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentMap;
import java.util.stream.Collectors;

/**
 * 实体类 字段名
 */
public class EntityClass {

    /**
     * Filled only by the static block below. Names come from getDeclaredFields, so inherited
     * fields are excluded while private and static ones are included. List order follows
     * reflection order, which the JVM does not guarantee.
     */
    public static ConcurrentMap<String, List<String>> fieldMap = Maps.newConcurrentMap();

    private static String BILL_MAIN = "billMain";

    private static String BILL_ITEM = "billItem";

    static {
        // Each of the four blocks repeats one step: reflect on a class, keep only the field names,
        // and store that list under its key.
        Field[] billMainDeclaredFields = OrdSalesbillEntity.class.getDeclaredFields();
        List<String> billMainFields = Arrays.stream(billMainDeclaredFields).map(field -> field.getName()).collect(Collectors.toList());
        fieldMap.put(BILL_MAIN,billMainFields);

        Field[] billItemDeclaredFields = OrdSalesbillItemEntity.class.getDeclaredFields();
        List<String> billItemFields = Arrays.stream(billItemDeclaredFields).map(field -> field.getName()).collect(Collectors.toList());
        fieldMap.put(BILL_ITEM,billItemFields);

        Field[] billMainExtDeclaredFields = BillMainExt.class.getDeclaredFields();
        List<String> billMainExtFields = Arrays.stream(billMainExtDeclaredFields).map(field -> field.getName()).collect(Collectors.toList());
        fieldMap.put("billMainExt",billMainExtFields);

        Field[] billItemExtDeclaredFields = BillItemExt.class.getDeclaredFields();
        List<String> billItemExtFields = Arrays.stream(billItemExtDeclaredFields).map(field -> field.getName()).collect(Collectors.toList());
        fieldMap.put("billItemExt",billItemExtFields);
    }


}
