/*
 * Pairs one batch number with a list of item ids, as a bean whose equals, hashCode and toString
 * cover both fields. BillItemPreInvRequest holds instances of this class in a list, and its own
 * equals and hashCode call into these methods element by element.
 */
package com.calnelor.receipt.vo.request;

import java.util.List;

/**
 * 销货清单批次下各明细预制发票相关信息更改
 */
public class BillItemPreInvInfoModifyRequest {

  //批次号
  private Long batchNo;
  //明细集合
  private List<Long> itemIds;

  public Long getBatchNo() {
    return batchNo;
  }

  public List<Long> getItemIds() {
    return itemIds;
  }

  public void setBatchNo(final Long batchNo) {
    this.batchNo = batchNo;
  }

  /**
   * The list is kept by reference, and an empty list, a null or duplicate ids are all accepted;
   * equals is sensitive to element order.
   */
  public void setItemIds(final List<Long> itemIds) {
    this.itemIds = itemIds;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BillItemPreInvInfoModifyRequest)) {
      return false;
    }
    final BillItemPreInvInfoModifyRequest other = (BillItemPreInvInfoModifyRequest) o;
    // The reverse canEqual check keeps equality symmetric if a subclass narrows canEqual.
    if (!other.canEqual(this)) {
      return false;
    }
    final Object this$batchNo = this.getBatchNo();
    final Object other$batchNo = other.getBatchNo();
    if (this$batchNo == null ? other$batchNo != null : !this$batchNo.equals(other$batchNo)) {
      return false;
    }
    final Object this$itemIds = this.getItemIds();
    final Object other$itemIds = other.getItemIds();
    if (this$itemIds == null ? other$itemIds != null : !this$itemIds.equals(other$itemIds)) {
      return false;
    }
    return true;
  }

  protected boolean canEqual(final Object other) {
    return other instanceof BillItemPreInvInfoModifyRequest;
  }

  @Override
  public int hashCode() {
    // Both fields null gives (1 * 59 + 43) * 59 + 43 = 6061; a set field replaces its 43 with its
    // own hashCode.
    final int PRIME = 59;
    int result = 1;
    final Object $batchNo = this.getBatchNo();
    result = result * PRIME + ($batchNo == null ? 43 : $batchNo.hashCode());
    final Object $itemIds = this.getItemIds();
    result = result * PRIME + ($itemIds == null ? 43 : $itemIds.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "BillItemPreInvInfoModifyRequest(batchNo=" + this.getBatchNo() + ", itemIds=" + this
        .getItemIds() + ")";
  }
}
