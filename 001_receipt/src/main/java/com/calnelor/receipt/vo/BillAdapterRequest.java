/*
 * Bundles BillMain and BillItem lists to insert or update together.
 */
package com.calnelor.receipt.vo;

import lombok.Data;
import lombok.ToString;

import java.util.List;

@Data
@ToString
public class BillAdapterRequest {

    private List<BillMain> insertMains;

    private List<BillMain> updateMains;

    private List<BillItem> insertItems;

    private List<BillItem> updateItems;

    /**
     * Only Long ids, unlike the other item lists.
     */
    private List<Long> deleteItems;

}
