/*
 * Carries one batch of bill data to sync, with main records and item records each split into a
 * list of rows to insert and a list to update.
 */
package com.calnelor.receipt.vo.request;

import com.calnelor.receipt.vo.BillItem;
import com.calnelor.receipt.vo.BillMain;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = "billAdapterSyncRequest", description = "单据同步对象")
public class BillAdapterSyncRequest {

    //主表
    private List<BillMain> insertMains;
    //明细表
    private List<BillItem> insertItems;

    private List<BillMain> updateMains;

    private List<BillItem> updateItems;



}
