/*
 * Base type for merge messages; the subclass chooses the body type.
 */
package com.calnelor.receipt.merge.dto;

public abstract class MergeDto<T> {

    /**
     * 报文数据
     */
    public abstract T getBody();
}
