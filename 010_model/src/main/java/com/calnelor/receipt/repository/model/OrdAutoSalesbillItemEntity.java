package com.calnelor.receipt.repository.model;

import com.baomidou.mybatisplus.annotation.TableName;

/**
 * An item of an automatically made sales bill: the columns of ord_salesbill_item in a table of its
 * own.
 */
@TableName("ord_auto_salesbill_item")
public class OrdAutoSalesbillItemEntity extends OrdSalesbillItemEntity {

    private static final long serialVersionUID = 1L;
}
