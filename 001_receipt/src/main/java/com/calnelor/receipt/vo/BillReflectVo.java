/*
 * Carries a bill's billId, billNo and originBillId as a plain mutable value. Equality, hashing and
 * the text form are all built from those three fields.
 */
package com.calnelor.receipt.vo;

public class BillReflectVo {

    /**
     * Both ids are boxed Longs and may be null; equals and hashCode treat null as a distinct value
     * rather than as 0.
     */
    private Long billId;
    private String billNo;
    private Long originBillId;

    public Long getBillId() {
        return billId;
    }

    public String getBillNo() {
        return billNo;
    }

    public Long getOriginBillId() {
        return originBillId;
    }

    public void setBillId(final Long billId) {
        this.billId = billId;
    }

    public void setBillNo(final String billNo) {
        this.billNo = billNo;
    }

    public void setOriginBillId(final Long originBillId) {
        this.originBillId = originBillId;
    }

    /**
     * Compares billId, then originBillId, then billNo, and returns false at the first mismatch.
     * Two nulls count as equal, while null against a value does not.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BillReflectVo)) return false;
        final BillReflectVo other = (BillReflectVo) o;
        if (!other.canEqual(this)) return false;
        final Object this$billId = this.getBillId();
        final Object other$billId = other.getBillId();
        if (this$billId == null ? other$billId != null : !this$billId.equals(other$billId)) return false;
        final Object this$originBillId = this.getOriginBillId();
        final Object other$originBillId = other.getOriginBillId();
        if (this$originBillId == null ? other$originBillId != null : !this$originBillId.equals(other$originBillId))
            return false;
        final Object this$billNo = this.getBillNo();
        final Object other$billNo = other.getBillNo();
        if (this$billNo == null ? other$billNo != null : !this$billNo.equals(other$billNo)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof BillReflectVo;
    }

    /**
     * Hashes the fields in the same order as equals. With every field null it yields
     * ((1*59+43)*59+43)*59+43 = 357642.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $billId = this.getBillId();
        result = result * PRIME + ($billId == null ? 43 : $billId.hashCode());
        final Object $originBillId = this.getOriginBillId();
        result = result * PRIME + ($originBillId == null ? 43 : $originBillId.hashCode());
        final Object $billNo = this.getBillNo();
        result = result * PRIME + ($billNo == null ? 43 : $billNo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // A null field prints as the text null, for example BillReflectVo(billId=null,
        // billNo=null, originBillId=null).
        return "BillReflectVo(billId=" + this.getBillId() + ", billNo=" + this.getBillNo() + ", originBillId=" + this.getOriginBillId() + ")";
    }
}
