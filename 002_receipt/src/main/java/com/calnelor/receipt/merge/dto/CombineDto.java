/*
 * Base type for combine messages; the subclass chooses the body type.
 */
package com.calnelor.receipt.merge.dto;

public abstract class CombineDto<T> {

    public abstract T getBody();
}
