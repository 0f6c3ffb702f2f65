package com.calnelor.receipt.repository.model;

import com.baomidou.mybatisplus.annotation.TableName;

/**
 * An automatically made sales bill: the columns of ord_salesbill in a table of its own.
 */
@TableName("ord_auto_salesbill")
public class OrdAutoSalesbillEntity extends OrdSalesbillEntity {

    private static final long serialVersionUID = 1L;
}
