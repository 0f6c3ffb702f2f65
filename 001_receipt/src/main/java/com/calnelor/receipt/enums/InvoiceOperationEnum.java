/*
 * Invoice operations with integer codes 0 to 5: invalid, voiding blue, red or red-flush invoices,
 * red-flushing, and issuing.
 */
package com.calnelor.receipt.enums;

import java.util.stream.Stream;

public enum InvoiceOperationEnum {

    INVALID_OPERATION   (0, "非法操作"),

    ABANDON_INVOICE     (1, "作废蓝票"),

    ABANDON_RED_INVOICE (2, "作废红票"),

    ABANDON_HC_INVOICE  (3, "作废红冲票"),

    HC_INVOICE          (4, "红冲发票"),

    INVOICE_MAKE_OUT    (5, "发票开具"),;


    private final int operationType;
    private final String operationDescription;

    InvoiceOperationEnum(int operationType, String operationDescription) {
        this.operationDescription = operationDescription;
        this.operationType = operationType;
    }

    public int value(){
        return operationType;
    }

    public static InvoiceOperationEnum of(int operationType){
        // Never returns null: unknown codes fall back to INVALID_OPERATION, so of(0) and of(42)
        // give the same result.
        return Stream.of(values())
                .filter(item -> item.value() == operationType)
                .findFirst().orElse(INVALID_OPERATION);
    }
}
