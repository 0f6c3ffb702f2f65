/*
 * Holds a list of bill ids and a Boolean flag for a compensation request. It stores values only,
 * with equals, hashCode and toString based on both fields.
 */
package com.calnelor.receipt.vo.request;

import java.util.List;

/**
 * es数据补偿
 */
public class EsCompenRequest {

    private List<Long> billIds;

    /**
     * Because the flag is a boxed Boolean, it can be true, false or null.
     */
    private Boolean bothFlag;

    public List<Long> getBillIds() {
        return billIds;
    }

    /**
     * The wrapper is returned as is. Unboxing a null result, for example in an if condition,
     * throws NullPointerException.
     */
    public Boolean getBothFlag() {
        return bothFlag;
    }

    public void setBillIds(final List<Long> billIds) {
        this.billIds = billIds;
    }

    public void setBothFlag(final Boolean bothFlag) {
        this.bothFlag = bothFlag;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof EsCompenRequest)) return false;
        final EsCompenRequest other = (EsCompenRequest) o;
        if (!other.canEqual(this)) return false;
        final Object this$bothFlag = this.getBothFlag();
        final Object other$bothFlag = other.getBothFlag();
        // Boolean.equals matches only the same value, and two null flags also count as equal here.
        if (this$bothFlag == null ? other$bothFlag != null : !this$bothFlag.equals(other$bothFlag)) return false;
        final Object this$billIds = this.getBillIds();
        final Object other$billIds = other.getBillIds();
        if (this$billIds == null ? other$billIds != null : !this$billIds.equals(other$billIds)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof EsCompenRequest;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $bothFlag = this.getBothFlag();
        // Boolean.hashCode is 1231 for true and 1237 for false, while null adds 43. With true and
        // a null list, the result is (59+1231)*59+43 = 76153.
        result = result * PRIME + ($bothFlag == null ? 43 : $bothFlag.hashCode());
        final Object $billIds = this.getBillIds();
        result = result * PRIME + ($billIds == null ? 43 : $billIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "EsCompenRequest(billIds=" + this.getBillIds() + ", bothFlag=" + this.getBothFlag() + ")";
    }
}
