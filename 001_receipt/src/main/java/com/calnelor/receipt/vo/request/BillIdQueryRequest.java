/*
 * Carries five query inputs (a list of main ids, a seller group id, two integer status codes and a
 * list of sort settings) as a mutable bean that is filled through setters and read through
 * getters. Nothing is validated or defaulted, so every field starts as null. equals, canEqual and
 * hashCode all cover the same five fields, so two requests with equal field values can stand in
 * for each other as map keys or set members.
 */
package com.calnelor.receipt.vo.request;

import com.calnelor.receipt.vo.ReceiptSearchSort;

import java.util.List;

/**
 * 业务单集合查询
 *
 */
public class BillIdQueryRequest {

  /**
   * The list passed to the setter is stored as is and the getter hands back that same reference,
   * so later changes to the list also change what equals and hashCode report for this request.
   */
  private List<Long> mainIds;
  private Long sellerGroupId;
  /**
   * Boxed, so null is a legal value apart from 0; equals treats null and 0 as different and two
   * nulls as equal.
   */
  private Integer status;
  private Integer issuedStatus;
  private List<ReceiptSearchSort> searchSorts;

  public List<Long> getMainIds() {
    return mainIds;
  }

  public Long getSellerGroupId() {
    return sellerGroupId;
  }

  public Integer getStatus() {
    return status;
  }

  public Integer getIssuedStatus() {
    return issuedStatus;
  }

  public List<ReceiptSearchSort> getSearchSorts() {
    return searchSorts;
  }

  public void setMainIds(final List<Long> mainIds) {
    this.mainIds = mainIds;
  }

  public void setSellerGroupId(final Long sellerGroupId) {
    this.sellerGroupId = sellerGroupId;
  }

  public void setStatus(final Integer status) {
    this.status = status;
  }

  public void setIssuedStatus(final Integer issuedStatus) {
    this.issuedStatus = issuedStatus;
  }

  public void setSearchSorts(final List<ReceiptSearchSort> searchSorts) {
    this.searchSorts = searchSorts;
  }

  @Override
  public boolean equals(final Object o) {
    // Identity shortcut: an object always equals itself, so the field checks below are skipped.
    if (o == this) {
      return true;
    }
    if (!(o instanceof BillIdQueryRequest)) {
      return false;
    }
    final BillIdQueryRequest other = (BillIdQueryRequest) o;
    // The reverse canEqual check lets a subclass that overrides canEqual refuse to match a plain
    // instance, which keeps a.equals(b) and b.equals(a) in agreement.
    if (!other.canEqual(this)) {
      return false;
    }
    final Object this$sellerGroupId = this.getSellerGroupId();
    final Object other$sellerGroupId = other.getSellerGroupId();
    // Every field below uses this null-safe test: two nulls match, a single null fails, and
    // otherwise the field's own equals decides.
    if (this$sellerGroupId == null ? other$sellerGroupId != null
        : !this$sellerGroupId.equals(other$sellerGroupId)) {
      return false;
    }
    final Object this$status = this.getStatus();
    final Object other$status = other.getStatus();
    if (this$status == null ? other$status != null : !this$status.equals(other$status)) {
      return false;
    }
    final Object this$issuedStatus = this.getIssuedStatus();
    final Object other$issuedStatus = other.getIssuedStatus();
    if (this$issuedStatus == null ? other$issuedStatus != null
        : !this$issuedStatus.equals(other$issuedStatus)) {
      return false;
    }
    final Object this$mainIds = this.getMainIds();
    final Object other$mainIds = other.getMainIds();
    // List.equals compares elements pairwise in order, so ids [1, 2] and [2, 1] make two requests
    // unequal.
    if (this$mainIds == null ? other$mainIds != null : !this$mainIds.equals(other$mainIds)) {
      return false;
    }
    final Object this$searchSorts = this.getSearchSorts();
    final Object other$searchSorts = other.getSearchSorts();
    if (this$searchSorts == null ? other$searchSorts != null
        : !this$searchSorts.equals(other$searchSorts)) {
      return false;
    }
    return true;
  }

  protected boolean canEqual(final Object other) {
    return other instanceof BillIdQueryRequest;
  }

  @Override
  public int hashCode() {
    // Each field is folded in as result = result * 59 + (its hash, or 43 when null); with all five
    // fields null the running value goes 102, 6061, 357642, 21100921, 1244954382.
    final int PRIME = 59;
    int result = 1;
    final Object $sellerGroupId = this.getSellerGroupId();
    result = result * PRIME + ($sellerGroupId == null ? 43 : $sellerGroupId.hashCode());
    final Object $status = this.getStatus();
    result = result * PRIME + ($status == null ? 43 : $status.hashCode());
    final Object $issuedStatus = this.getIssuedStatus();
    result = result * PRIME + ($issuedStatus == null ? 43 : $issuedStatus.hashCode());
    final Object $mainIds = this.getMainIds();
    result = result * PRIME + ($mainIds == null ? 43 : $mainIds.hashCode());
    final Object $searchSorts = this.getSearchSorts();
    result = result * PRIME + ($searchSorts == null ? 43 : $searchSorts.hashCode());
    return result;
  }

  @Override
  public String toString() {
    // Null fields print as "null", and the lists print through their own toString.
    return "BillIdQueryRequest(mainIds=" + this.getMainIds() + ", sellerGroupId="
        + this.getSellerGroupId() + ", status=" + this.getStatus() + ", issuedStatus="
        + this.getIssuedStatus() + ", searchSorts=" + this.getSearchSorts() + ")";
  }
}
