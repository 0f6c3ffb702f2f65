/*
 * Bundles a list of BillItemOpenApiUpdateInfo entries with a PushInfo, as a mutable bean with
 * getters, setters and field-based equals, hashCode and toString. How the two nested types compare
 * and hash is defined in their own classes, so whether two requests match depends on those equals
 * methods, applied element by element to the list.
 */
package com.calnelor.receipt.vo.request;

import com.calnelor.receipt.vo.BillItemOpenApiUpdateInfo;
import com.calnelor.receipt.vo.PushInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 业务单明细相关入参信息
 */
@ApiModel(value = "billItemRequest", description = "业务单明细相关信息")
public class BillItemRequest {

  //销货清单明细更新对象集合
  @ApiModelProperty(value = "业务单明细信息集合")
  private List<BillItemOpenApiUpdateInfo> itemOpenApiUpdateInfos;
  //推送信息
  @ApiModelProperty(value = "推送信息")
  private PushInfo pushInfo;

  public List<BillItemOpenApiUpdateInfo> getItemOpenApiUpdateInfos() {
    return itemOpenApiUpdateInfos;
  }

  public PushInfo getPushInfo() {
    return pushInfo;
  }

  /**
   * The list is stored by reference, and null or an empty list is accepted as given.
   */
  public void setItemOpenApiUpdateInfos(
      final List<BillItemOpenApiUpdateInfo> itemOpenApiUpdateInfos) {
    this.itemOpenApiUpdateInfos = itemOpenApiUpdateInfos;
  }

  public void setPushInfo(final PushInfo pushInfo) {
    this.pushInfo = pushInfo;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BillItemRequest)) {
      return false;
    }
    final BillItemRequest other = (BillItemRequest) o;
    // The reverse canEqual check keeps equality symmetric if a subclass narrows canEqual.
    if (!other.canEqual(this)) {
      return false;
    }
    final Object this$itemOpenApiUpdateInfos = this.getItemOpenApiUpdateInfos();
    final Object other$itemOpenApiUpdateInfos = other.getItemOpenApiUpdateInfos();
    // Null-safe list comparison: two nulls match, an empty list differs from null, and otherwise
    // List.equals compares elements in order.
    if (this$itemOpenApiUpdateInfos == null ? other$itemOpenApiUpdateInfos != null
        : !this$itemOpenApiUpdateInfos.equals(other$itemOpenApiUpdateInfos)) {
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
    return other instanceof BillItemRequest;
  }

  @Override
  public int hashCode() {
    // Both fields null give (1 * 59 + 43) * 59 + 43 = 6061; an empty list with null pushInfo gives
    // (59 + 1) * 59 + 43 = 3583, because an empty list hashes to 1.
    final int PRIME = 59;
    int result = 1;
    final Object $itemOpenApiUpdateInfos = this.getItemOpenApiUpdateInfos();
    result = result * PRIME + ($itemOpenApiUpdateInfos == null ? 43
        : $itemOpenApiUpdateInfos.hashCode());
    final Object $pushInfo = this.getPushInfo();
    result = result * PRIME + ($pushInfo == null ? 43 : $pushInfo.hashCode());
    return result;
  }

  @Override
  public String toString() {
    // Each list entry and the push info print through their own toString.
    return "BillItemRequest(itemOpenApiUpdateInfos=" + this.getItemOpenApiUpdateInfos()
        + ", pushInfo=" + this.getPushInfo() + ")";
  }
}
