/*
 * Record status of a sales bill: void (0), normal (1) or deleted (9). Besides lookups, it exposes
 * fixed sets either as constants or as codes: the dead set holds only DELETED, and the not-deleted
 * set holds INVALID and NORMAL.
 */
package com.calnelor.receipt.enums;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public enum SalesBillStatus {
    INVALID(0, "作废"),
    NORMAL(1, "正常"),
    DELETED(9, "删除");

    private final Integer status;

    private final String desc;

    SalesBillStatus(Integer status,String desc){
        this.status = status;
        this.desc = desc;
    }

    public Integer value(){
        return this.status;
    }

    public String getDesc(){
        return this.desc;
    }

    /**
     * Takes the code as a string and compares it with each code's decimal text, so "9" finds
     * DELETED, while "09", " 9" or null throw.
     */
    public static SalesBillStatus fromValue(String value) throws RuntimeException{

        return Stream.of(SalesBillStatus.values())
                .filter(t -> t.value().toString().equals(value))
                .findFirst()
                .orElseThrow(() -> new RuntimeException("不存在对应动作！"));
    }

    /**
     * Builds a new list on each call, so callers may change it freely.
     */
    public static List<SalesBillStatus> getDeadStatus(){
        List<SalesBillStatus> deadStatusList = new ArrayList<>(2);
        deadStatusList.add(SalesBillStatus.DELETED);
        return deadStatusList;
    }
    /**
     * Derives the codes from getDeadStatus, which yields [9], so the two lists stay in step.
     */
    public static List<Integer> getDeadStatusValue(){
        List<Integer> deadStatusList = new ArrayList<>(2);
        for(SalesBillStatus status: getDeadStatus()){
            deadStatusList.add(status.status);
        }
        return deadStatusList;
    }

    public static List<SalesBillStatus> getNoDeleteStatus(){
        List<SalesBillStatus> noDeleteStatusList = new ArrayList<>(2);
        noDeleteStatusList.add(SalesBillStatus.INVALID);
        noDeleteStatusList.add(SalesBillStatus.NORMAL);
        return noDeleteStatusList;
    }
    /**
     * Yields [0, 1] by mapping getNoDeleteStatus through each constant's code.
     */
    public static List<Integer> getNoDeleteStatusValue(){
        List<Integer> noDeleteStatusList = new ArrayList<>(2);
        for(SalesBillStatus status: getNoDeleteStatus()){
            noDeleteStatusList.add(status.status);
        }
        return noDeleteStatusList;
    }

    /**
     * 检查是否存在
     *
     * @param value 需要检查的状态
     * @return 是否存在
     */
    public static boolean checkIsExist(Integer value) {
        if (value == null) {
            return false;
        }
        for (SalesBillStatus item : SalesBillStatus.values()) {
            // Compares by unboxed int, so any Integer with a matching value counts, not only the
            // same instance.
            if (item.status == value.intValue()) {
                return true;
            }
        }
        return false;
    }
}
