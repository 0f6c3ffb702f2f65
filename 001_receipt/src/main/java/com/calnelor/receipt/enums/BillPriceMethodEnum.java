/*
 * Whether a bill's amounts are given without tax (0) or with tax (1), with a lookup by code and a
 * helper listing both methods.
 */
package com.calnelor.receipt.enums;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.stream.Stream;

public enum  BillPriceMethodEnum {
    WITHOUT_TAX(0, "不含税金额"), WITH_TAX(1, "含税金额");
    private final Integer type;
    private final String  desc;
    BillPriceMethodEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer value() {
        return this.type;
    }

    private  String getDesc(){
        return this.desc;
    }

    public static BillPriceMethodEnum fromValue(Integer value) throws RuntimeException {
        // Null or any code other than 0 and 1 throws RuntimeException.
        return Stream.of(values()).filter(t -> t.value().equals(value)).findFirst().orElseThrow(() -> new RuntimeException("不存在的价格方式"));

    }
    public static List<BillPriceMethodEnum> getAllPriceMethodWithoutNone(){
        // Builds a new mutable list on each call, holding WITHOUT_TAX then WITH_TAX, so callers
        // may change it without affecting other callers.
        List<BillPriceMethodEnum> priceMethodList = Lists.newArrayList();
        priceMethodList.add(BillPriceMethodEnum.WITHOUT_TAX) ;
        priceMethodList.add(BillPriceMethodEnum.WITH_TAX) ;
        return priceMethodList;
    }
}
