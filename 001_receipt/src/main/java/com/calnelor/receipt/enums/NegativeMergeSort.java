/*
 * Sort direction for negative merging: descending or ascending.
 */
package com.calnelor.receipt.enums;

public enum NegativeMergeSort {
    /** 降序 */
    DESC,

    /** 升序 */
    ASC
}
