package com.calnelor.receipt.dto.config;

public abstract class AbstractInternalCombineConfig extends AbstractCombineConfig{

    /**
     * Final, so every subclass of this type reports false and cannot change it.
     */
    @Override
    public final boolean isExternal() {
        return false;
    }
}
