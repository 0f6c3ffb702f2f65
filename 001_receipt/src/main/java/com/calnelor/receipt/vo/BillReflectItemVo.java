/*
 * Plain Lombok data holder for an item id, origin item id and item number.
 */
package com.calnelor.receipt.vo;

import lombok.Data;

@Data
public class BillReflectItemVo {

    private Long itemId;

    private Long originItemId;

    private String itemNo;
}
