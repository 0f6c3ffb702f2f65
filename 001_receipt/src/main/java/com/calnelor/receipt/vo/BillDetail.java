package com.calnelor.receipt.vo;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One sales bill with its items.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class BillDetail {

    private BillMain main;

    private List<BillItem> items;
}
