package com.calnelor.receipt.enums;

/**
 * Enums get name() from java.lang.Enum, so implementers need not declare it.
 */
public interface  ISalesBillCatalog {
    /**
     * 状态值
     * @return
     */
    Integer value();

    /**
     * 状态描述
     * @return
     */
    String description();
    /**
     * 资源码
     * @return
     */
    String resourceCode();

    /**
     * 枚举名称
     * @return
     */
    String name();
}
