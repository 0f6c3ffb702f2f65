/*
 * External function kinds with integer codes: merger 2, combiner 1.
 */
package com.calnelor.receipt.enums;

public enum  ExternalFunctionType {
    MERGER(2), COMBINER(1);

    private final int code;

    ExternalFunctionType(int code){
        this.code = code;
    }
    public int getCode(){
        return code;
    }
}
