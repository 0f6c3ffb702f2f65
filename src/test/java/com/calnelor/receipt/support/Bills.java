/*
 * Builds the request bodies that the merge tests post: bills of items, the request wrapper, merger
 * and combiner configs and item-field conditions. zeroed runs first on each new BillMain and
 * BillItem. bill then sums its items' amounts into the main and stamps each item with its id and
 * number. Items must therefore be complete before they are passed to bill, and each item belongs
 * to one bill only.
 */
package com.calnelor.receipt.support;

import com.calnelor.receipt.dto.merge.CombinationField;
import com.calnelor.receipt.vo.BillDetail;
import com.calnelor.receipt.vo.BillItem;
import com.calnelor.receipt.vo.BillMain;
import com.calnelor.receipt.vo.CombineConfigParamAssembly;
import com.calnelor.receipt.vo.MergeConfigParamAssembly;
import com.calnelor.receipt.vo.request.MergeToolsRequest;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;

/**
 * Request bodies for the merge endpoints: every amount starts at zero, as a stored bill has it.
 */
public final class Bills {

    public static final int WITHOUT_TAX = 0;

    public static final int WITH_TAX = 1;

    private Bills() {
    }

    public static BillDetail bill(long id, int priceMethod, BillItem... items) {
        BillMain main = zeroed(new BillMain());
        main.setSalesbillId(id);
        main.setSalesbillNo("NO" + id);
        main.setPriceMethod(priceMethod);
        main.setCreateTime("2024-01-01 00:00:00");
        main.setUpdateTime("2024-01-01 00:00:00");
        for (BillItem item : items) {
            item.setSalesbillId(id);
            item.setSalesbillNo("NO" + id);
            // Only amountWithTax, amountWithoutTax and taxAmount are summed; items of 11.30 and
            // 22.60 give 33.90 with tax, and other main totals stay zero.
            main.setAmountWithTax(main.getAmountWithTax().add(item.getAmountWithTax()));
            main.setAmountWithoutTax(main.getAmountWithoutTax().add(item.getAmountWithoutTax()));
            main.setTaxAmount(main.getTaxAmount().add(item.getTaxAmount()));
        }
        // Arrays.asList wraps the varargs array, so the item list is fixed in size.
        return new BillDetail(main, Arrays.asList(items));
    }

    /**
     * A line of quantity units; the unit prices are the amounts over the quantity, or zero for no
     * quantity.
     */
    public static BillItem item(long id, String name, String withTax, String withoutTax, String taxRate, String quantity) {
        BillItem item = zeroed(new BillItem());
        item.setSalesbillItemId(id);
        item.setSalesbillItemNo("IT" + id);
        item.setItemName(name);
        item.setGoodsTaxNo("1010101");
        item.setAmountWithTax(new BigDecimal(withTax));
        item.setAmountWithoutTax(new BigDecimal(withoutTax));
        // Tax is derived rather than passed: 11.30 - 10.00 gives 1.30.
        item.setTaxAmount(item.getAmountWithTax().subtract(item.getAmountWithoutTax()));
        item.setTaxRate(new BigDecimal(taxRate));
        item.setQuantity(new BigDecimal(quantity));
        // The quantity check avoids a division by zero, which BigDecimal would throw on. Results
        // use 8 decimals, rounded half-up, so 22.60 / 2 gives 11.30000000 and -120 / -1 gives a
        // positive 120.
        if (item.getQuantity().signum() != 0) {
            item.setUnitPriceWithTax(item.getAmountWithTax().divide(item.getQuantity(), 8, RoundingMode.HALF_UP));
            item.setUnitPrice(item.getAmountWithoutTax().divide(item.getQuantity(), 8, RoundingMode.HALF_UP));
        }
        // The freeze amounts are strings, so zeroed, which only calls BigDecimal setters, leaves
        // them to be set here.
        item.setFreezeAmountWithTax("0");
        item.setFreezeAmountWithoutTax("0");
        item.setFreezeAmountTaxAmount("0");
        item.setCreateTime("2024-01-01 00:00:00");
        item.setUpdateTime("2024-01-01 00:00:00");
        return item;
    }

    /**
     * The merger varargs become a list that is empty, not null, when none are given; combine is
     * passed on as is, null included.
     */
    public static MergeToolsRequest request(List<BillDetail> bills, List<CombineConfigParamAssembly> combine,
                                            MergeConfigParamAssembly... merge) {
        MergeToolsRequest request = new MergeToolsRequest();
        request.setBills(bills);
        request.setCombineConfigs(combine);
        request.setMergeConfigs(Arrays.asList(merge));
        return request;
    }

    /**
     * params is JSON text passed on unchecked and may be null.
     */
    public static MergeConfigParamAssembly merger(String functionName, String params, CombinationField... conditions) {
        MergeConfigParamAssembly config = new MergeConfigParamAssembly();
        config.setFunctionName(functionName);
        config.setParams(params);
        config.setConditions(Arrays.asList(conditions));
        return config;
    }

    public static CombineConfigParamAssembly combiner(String functionName, CombinationField... conditions) {
        CombineConfigParamAssembly config = new CombineConfigParamAssembly();
        config.setFunctionName(functionName);
        config.setConditions(Arrays.asList(conditions));
        return config;
    }

    public static CombinationField itemField(String field) {
        return new CombinationField(CombinationField.FieldType.ITEM, field);
    }

    /**
     * getMethods lists public methods, inherited ones included, so every public setter taking one
     * BigDecimal is called with zero. A reflective failure becomes IllegalStateException.
     */
    private static <T> T zeroed(T vo) {
        try {
            for (Method setter : vo.getClass().getMethods()) {
                if (setter.getName().startsWith("set") && setter.getParameterCount() == 1
                        && setter.getParameterTypes()[0] == BigDecimal.class) {
                    setter.invoke(vo, BigDecimal.ZERO);
                }
            }
            return vo;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
