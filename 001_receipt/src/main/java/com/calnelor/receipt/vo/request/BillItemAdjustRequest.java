/*
 * Carries one line-item amount change: an item id, two BigDecimal amounts, a tolerance, a nested
 * string map and two value objects, with plain getters and setters and no checks of its own. The
 * Swagger annotations only describe each field for generated API documentation and do not affect
 * behavior. equals and hashCode take in all seven fields in the same order. A field added later
 * has to go into equals, hashCode and toString alike to keep them consistent with each other.
 */
package com.calnelor.receipt.vo.request;

import com.calnelor.receipt.vo.PushInfo;
import com.calnelor.receipt.vo.UserInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Map;

@ApiModel(value = "billItemAdjustRequest", description = "业务单明细金额调整入参")
public class BillItemAdjustRequest {

  @ApiModelProperty(value = "明细主键")
  private Long itemId;
  /**
   * BigDecimal.equals also compares scale, so 10.0 and 10.00 make two requests unequal and give
   * different hash codes, even though compareTo treats them as the same amount.
   */
  @ApiModelProperty(value = "含税金额")
  private BigDecimal amount;
  @ApiModelProperty(value = "不含税金额")
  private BigDecimal amountWithOut;
  /**
   * No sign or range is enforced here; any value the caller sets, including null, is stored
   * unchanged.
   */
  @ApiModelProperty(value = "容差")
  private BigDecimal tolerance;
  /**
   * Stored by reference; Map.equals compares the outer and inner maps entry by entry regardless of
   * insertion order, so two maps with the same entries match.
   */
  @ApiModelProperty(value = "日志记录显示名称")
  private Map<String, Map<String, String>> convertDisplayName;
  /**
   * Compared and hashed through its own equals and hashCode, so whether two separately built
   * requests match depends on how that type defines them.
   */
  @ApiModelProperty(value = "用户信息")
  private UserInfo userInfo;
  @ApiModelProperty(value = "推送信息")
  private PushInfo pushInfo;

  public Long getItemId() {
    return itemId;
  }

  public BigDecimal getAmount() {
    return amount;
  }

  public BigDecimal getAmountWithOut() {
    return amountWithOut;
  }

  public BigDecimal getTolerance() {
    return tolerance;
  }

  public Map<String, Map<String, String>> getConvertDisplayName() {
    return convertDisplayName;
  }

  public UserInfo getUserInfo() {
    return userInfo;
  }

  public PushInfo getPushInfo() {
    return pushInfo;
  }

  public void setItemId(final Long itemId) {
    this.itemId = itemId;
  }

  public void setAmount(final BigDecimal amount) {
    this.amount = amount;
  }

  public void setAmountWithOut(final BigDecimal amountWithOut) {
    this.amountWithOut = amountWithOut;
  }

  public void setTolerance(final BigDecimal tolerance) {
    this.tolerance = tolerance;
  }

  public void setConvertDisplayName(final Map<String, Map<String, String>> convertDisplayName) {
    this.convertDisplayName = convertDisplayName;
  }

  public void setUserInfo(final UserInfo userInfo) {
    this.userInfo = userInfo;
  }

  public void setPushInfo(final PushInfo pushInfo) {
    this.pushInfo = pushInfo;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BillItemAdjustRequest)) {
      return false;
    }
    final BillItemAdjustRequest other = (BillItemAdjustRequest) o;
    // The reverse canEqual check keeps equality symmetric if a subclass overrides canEqual to
    // reject plain instances.
    if (!other.canEqual(this)) {
      return false;
    }
    final Object this$itemId = this.getItemId();
    final Object other$itemId = other.getItemId();
    if (this$itemId == null ? other$itemId != null : !this$itemId.equals(other$itemId)) {
      return false;
    }
    final Object this$amount = this.getAmount();
    final Object other$amount = other.getAmount();
    // Example: amount 5.00 on one side and 5.0 on the other fails here because BigDecimal.equals
    // checks scale.
    if (this$amount == null ? other$amount != null : !this$amount.equals(other$amount)) {
      return false;
    }
    final Object this$amountWithOut = this.getAmountWithOut();
    final Object other$amountWithOut = other.getAmountWithOut();
    if (this$amountWithOut == null ? other$amountWithOut != null
        : !this$amountWithOut.equals(other$amountWithOut)) {
      return false;
    }
    final Object this$tolerance = this.getTolerance();
    final Object other$tolerance = other.getTolerance();
    if (this$tolerance == null ? other$tolerance != null
        : !this$tolerance.equals(other$tolerance)) {
      return false;
    }
    final Object this$convertDisplayName = this.getConvertDisplayName();
    final Object other$convertDisplayName = other.getConvertDisplayName();
    if (this$convertDisplayName == null ? other$convertDisplayName != null
        : !this$convertDisplayName.equals(other$convertDisplayName)) {
      return false;
    }
    final Object this$userInfo = this.getUserInfo();
    final Object other$userInfo = other.getUserInfo();
    if (this$userInfo == null ? other$userInfo != null : !this$userInfo.equals(other$userInfo)) {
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
    return other instanceof BillItemAdjustRequest;
  }

  @Override
  public int hashCode() {
    // With seven fields the running product can exceed Integer.MAX_VALUE; Java int multiplication
    // wraps silently, which does no harm to a hash, and null fields each still add the fixed 43.
    final int PRIME = 59;
    int result = 1;
    final Object $itemId = this.getItemId();
    result = result * PRIME + ($itemId == null ? 43 : $itemId.hashCode());
    final Object $amount = this.getAmount();
    result = result * PRIME + ($amount == null ? 43 : $amount.hashCode());
    final Object $amountWithOut = this.getAmountWithOut();
    result = result * PRIME + ($amountWithOut == null ? 43 : $amountWithOut.hashCode());
    final Object $tolerance = this.getTolerance();
    result = result * PRIME + ($tolerance == null ? 43 : $tolerance.hashCode());
    final Object $convertDisplayName = this.getConvertDisplayName();
    result = result * PRIME + ($convertDisplayName == null ? 43 : $convertDisplayName.hashCode());
    final Object $userInfo = this.getUserInfo();
    result = result * PRIME + ($userInfo == null ? 43 : $userInfo.hashCode());
    final Object $pushInfo = this.getPushInfo();
    result = result * PRIME + ($pushInfo == null ? 43 : $pushInfo.hashCode());
    return result;
  }

  @Override
  public String toString() {
    // Every field, including the nested map and both value objects, is printed through its own
    // toString, and null fields print as "null".
    return "BillItemAdjustRequest(itemId=" + this.getItemId() + ", amount=" + this.getAmount()
        + ", amountWithOut=" + this.getAmountWithOut() + ", tolerance=" + this.getTolerance()
        + ", convertDisplayName=" + this.getConvertDisplayName() + ", userInfo="
        + this.getUserInfo() + ", pushInfo=" + this.getPushInfo() + ")";
  }
}
