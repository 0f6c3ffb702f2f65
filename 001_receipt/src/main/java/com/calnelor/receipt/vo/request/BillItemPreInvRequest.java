/*
 * Wraps a list of BillItemPreInvInfoModifyRequest entries together with a PushInfo, as a bean with
 * getters, setters, equals, hashCode and toString. equals compares the list with List.equals,
 * which calls BillItemPreInvInfoModifyRequest.equals for each element. As a result, two requests
 * match only when every batch number and item id list matches position by position and the push
 * info objects are equal.
 */
package com.calnelor.receipt.vo.request;

import com.calnelor.receipt.vo.PushInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 销货清单批次下各明细预制发票相关信息更改
 */
@ApiModel(value = "billItemPreInvRequest", description = "业务单明细预制发票相关信息请求类")
public class BillItemPreInvRequest {

  //明细预制发票申请修改请求
  @ApiModelProperty(value = "业务单明细预制发票相关信息集合")
  private List<BillItemPreInvInfoModifyRequest> billItemPreInvInfoModifyRequests;

  //推送信息
  @ApiModelProperty(value = "推送信息")
  private PushInfo pushInfo;

  public List<BillItemPreInvInfoModifyRequest> getBillItemPreInvInfoModifyRequests() {
    return billItemPreInvInfoModifyRequests;
  }

  public PushInfo getPushInfo() {
    return pushInfo;
  }

  /**
   * The list is stored by reference; null and an empty list are both accepted and kept apart by
   * equals and hashCode.
   */
  public void setBillItemPreInvInfoModifyRequests(
      final List<BillItemPreInvInfoModifyRequest> billItemPreInvInfoModifyRequests) {
    this.billItemPreInvInfoModifyRequests = billItemPreInvInfoModifyRequests;
  }

  public void setPushInfo(final PushInfo pushInfo) {
    this.pushInfo = pushInfo;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BillItemPreInvRequest)) {
      return false;
    }
    final BillItemPreInvRequest other = (BillItemPreInvRequest) o;
    // The reverse canEqual check keeps equality symmetric if a subclass narrows canEqual.
    if (!other.canEqual(this)) {
      return false;
    }
    final Object this$billItemPreInvInfoModifyRequests = this
        .getBillItemPreInvInfoModifyRequests();
    final Object other$billItemPreInvInfoModifyRequests = other
        .getBillItemPreInvInfoModifyRequests();
    // Null-safe list comparison: two nulls match, an empty list never matches null, and otherwise
    // the lists are compared element by element in order.
    if (this$billItemPreInvInfoModifyRequests == null ? other$billItemPreInvInfoModifyRequests
        != null
        : !this$billItemPreInvInfoModifyRequests.equals(other$billItemPreInvInfoModifyRequests)) {
      return false;
    }
    final Object this$pushInfo = this.getPushInfo();
    final Object other$pushInfo = other.getPushInfo();
    if (this$pushInfo == null ? other$pushInfo != null : !this$pushInfo.equals(other$pushInfo)) {
      return false;
    }
    return true;
  }

  protected boolean canEqual(final Object other) {
    return other instanceof BillItemPreInvRequest;
  }

  @Override
  public int hashCode() {
    // An empty list hashes to 1 and a null one counts as 43, so an empty list with null pushInfo
    // gives (59 + 1) * 59 + 43 = 3583, while both fields null give 6061.
    final int PRIME = 59;
    int result = 1;
    final Object $billItemPreInvInfoModifyRequests = this.getBillItemPreInvInfoModifyRequests();
    result = result * PRIME + ($billItemPreInvInfoModifyRequests == null ? 43
        : $billItemPreInvInfoModifyRequests.hashCode());
    final Object $pushInfo = this.getPushInfo();
    result = result * PRIME + ($pushInfo == null ? 43 : $pushInfo.hashCode());
    return result;
  }

  @Override
  public String toString() {
    // The list's toString prints each nested request through its own toString, so the output shows
    // every batch number and item id list.
    return "BillItemPreInvRequest(billItemPreInvInfoModifyRequests=" + this
        .getBillItemPreInvInfoModifyRequests() + ", pushInfo=" + this.getPushInfo() + ")";
  }
}
