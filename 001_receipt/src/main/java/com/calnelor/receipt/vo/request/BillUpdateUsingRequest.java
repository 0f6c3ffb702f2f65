/*
 * Carries one list of bill ids and one integer status in a single request object. It stores values
 * only, and equals, hashCode and toString are all based on these two fields.
 */
package com.calnelor.receipt.vo.request;

import java.util.List;

public class BillUpdateUsingRequest {

    private List<Long> billIds;

    private Integer usingStatus;

    public List<Long> getBillIds() {
        return billIds;
    }

    public Integer getUsingStatus() {
        return usingStatus;
    }

    public void setBillIds(final List<Long> billIds) {
        this.billIds = billIds;
    }

    public void setUsingStatus(final Integer usingStatus) {
        this.usingStatus = usingStatus;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BillUpdateUsingRequest)) return false;
        final BillUpdateUsingRequest other = (BillUpdateUsingRequest) o;
        if (!other.canEqual(this)) return false;
        // The Integer status is compared first, so a status mismatch returns false before the list
        // is walked element by element.
        final Object this$usingStatus = this.getUsingStatus();
        final Object other$usingStatus = other.getUsingStatus();
        if (this$usingStatus == null ? other$usingStatus != null : !this$usingStatus.equals(other$usingStatus))
            return false;
        final Object this$billIds = this.getBillIds();
        final Object other$billIds = other.getBillIds();
        // A null list equals only another null list. An empty list equals another empty list but
        // not null, and non-empty lists must match in order.
        if (this$billIds == null ? other$billIds != null : !this$billIds.equals(other$billIds)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof BillUpdateUsingRequest;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $usingStatus = this.getUsingStatus();
        result = result * PRIME + ($usingStatus == null ? 43 : $usingStatus.hashCode());
        final Object $billIds = this.getBillIds();
        // Worked example: status 1 with a null list gives (1*59+1)*59+43 = 3583.
        result = result * PRIME + ($billIds == null ? 43 : $billIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "BillUpdateUsingRequest(billIds=" + this.getBillIds() + ", usingStatus=" + this.getUsingStatus() + ")";
    }
}
