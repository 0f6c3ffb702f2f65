package com.calnelor.receipt.sequence;

import cn.hutool.core.lang.Snowflake;

/**
 * Snowflake ids: time, data center and worker, and a sequence within the millisecond.
 */
public class IDSequence {

    private final Snowflake snowflake;

    public IDSequence(int dataCenterId) {
        this.snowflake = new Snowflake(0, dataCenterId);
    }

    public Long nextId() {
        return snowflake.nextId();
    }
}
