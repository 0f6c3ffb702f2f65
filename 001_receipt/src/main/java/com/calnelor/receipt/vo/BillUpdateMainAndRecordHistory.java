/*
 * Bundles the source bill ids, the edited main record and its change history.
 */
package com.calnelor.receipt.vo;

import lombok.Data;

import java.util.List;

@Data
public class BillUpdateMainAndRecordHistory {
    //源票据id
    private List<Long> billIds;
    //修改后的主条内容
    private BillMain billMain;
    //变化历史
    private List<BillHistory> histories;
}
