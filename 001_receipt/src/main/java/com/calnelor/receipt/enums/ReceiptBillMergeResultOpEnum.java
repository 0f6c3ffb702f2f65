/*
 * Names three ways a bill merge result was produced, coded 0, 1 and 2, and offers no reverse
 * lookup.
 */
package com.calnelor.receipt.enums;

public enum  ReceiptBillMergeResultOpEnum {

    MANUAL_MERGE(0),

    AUTO_MERGE(1),

    ANT_BILL_MERGE(2)

    ;


    private Integer type;

    ReceiptBillMergeResultOpEnum(Integer type){
        this.type = type;
    }

    public Integer value() {
        return this.type;
    }
}
