/*
 * Holds the criteria for looking up bill items: a list of item ids, a bill id, a bill number, a
 * batch number and an item status enum. Only the id list has a default, a new empty list from
 * Guava's Lists.newArrayList. Because of that, getSalesbillItemsIds returns a usable list on a
 * fresh instance, while every other getter returns null until it is set. equals and hashCode cover
 * all five fields.
 */
package com.calnelor.receipt.vo.request;

import com.google.common.collect.Lists;
import com.calnelor.receipt.enums.BillItemStatusEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 明细数据查询标准对象
 */
@ApiModel(value = "billItemQueryRequest", description = "明细数据查询标准入参对象")
public class BillItemQueryRequest {

  //明细集合
  @ApiModelProperty(value = "业务单明细主键集合")
  private List<Long> salesbillItemsIds = Lists.newArrayList();

  //主键id
  @ApiModelProperty(value = "业务单主键")
  private Long salesbillId;

  //业务单号
  @ApiModelProperty(value = "业务单号")
  private String salesbillNo;

  //批次号
  @ApiModelProperty(value = "批次号")
  private Long batchNo;

  //明细状态
  @ApiModelProperty(value = "明细状态值")
  private BillItemStatusEnum billStatusEnum;

  /**
   * Returns the live list rather than a copy, so callers can add ids straight onto a fresh
   * instance; doing so changes equals and hashCode, so a request should not be changed while it
   * serves as a map or set key.
   */
  public List<Long> getSalesbillItemsIds() {
    return salesbillItemsIds;
  }

  public Long getSalesbillId() {
    return salesbillId;
  }

  public String getSalesbillNo() {
    return salesbillNo;
  }

  public Long getBatchNo() {
    return batchNo;
  }

  public BillItemStatusEnum getBillStatusEnum() {
    return billStatusEnum;
  }

  /**
   * Replaces the default list; null is accepted, after which the getter returns null and a caller
   * that adds to it would get a NullPointerException.
   */
  public void setSalesbillItemsIds(final List<Long> salesbillItemsIds) {
    this.salesbillItemsIds = salesbillItemsIds;
  }

  public void setSalesbillId(final Long salesbillId) {
    this.salesbillId = salesbillId;
  }

  public void setSalesbillNo(final String salesbillNo) {
    this.salesbillNo = salesbillNo;
  }

  public void setBatchNo(final Long batchNo) {
    this.batchNo = batchNo;
  }

  /**
   * Null is accepted, and then equals and hashCode treat the status as unset.
   */
  public void setBillStatusEnum(final BillItemStatusEnum billStatusEnum) {
    this.billStatusEnum = billStatusEnum;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BillItemQueryRequest)) {
      return false;
    }
    final BillItemQueryRequest other = (BillItemQueryRequest) o;
    if (!other.canEqual(this)) {
      // The reverse canEqual check keeps equality symmetric if a subclass narrows canEqual.
      return false;
    }
    final Object this$salesbillId = this.getSalesbillId();
    final Object other$salesbillId = other.getSalesbillId();
    if (this$salesbillId == null ? other$salesbillId != null
        : !this$salesbillId.equals(other$salesbillId)) {
      return false;
    }
    final Object this$batchNo = this.getBatchNo();
    final Object other$batchNo = other.getBatchNo();
    if (this$batchNo == null ? other$batchNo != null : !this$batchNo.equals(other$batchNo)) {
      return false;
    }
    final Object this$salesbillItemsIds = this.getSalesbillItemsIds();
    final Object other$salesbillItemsIds = other.getSalesbillItemsIds();
    // An empty default list never matches a list that was set to null, so a fresh instance differs
    // from one whose id list was cleared with setSalesbillItemsIds(null).
    if (this$salesbillItemsIds == null ? other$salesbillItemsIds != null
        : !this$salesbillItemsIds.equals(other$salesbillItemsIds)) {
      return false;
    }
    final Object this$salesbillNo = this.getSalesbillNo();
    final Object other$salesbillNo = other.getSalesbillNo();
    if (this$salesbillNo == null ? other$salesbillNo != null
        : !this$salesbillNo.equals(other$salesbillNo)) {
      return false;
    }
    final Object this$billStatusEnum = this.getBillStatusEnum();
    final Object other$billStatusEnum = other.getBillStatusEnum();
    // Enum constants are singletons, so this equals amounts to an identity check of the constant.
    if (this$billStatusEnum == null ? other$billStatusEnum != null
        : !this$billStatusEnum.equals(other$billStatusEnum)) {
      return false;
    }
    return true;
  }

  protected boolean canEqual(final Object other) {
    return other instanceof BillItemQueryRequest;
  }

  @Override
  public int hashCode() {
    // A fresh instance hashes to 1244808180 (running 102, 6061, 357600, 21098443, 1244808180),
    // because its empty id list adds 1 where a null list adds 43. Enum hashCode is identity-based,
    // so once a status is set the value can differ between JVM runs.
    final int PRIME = 59;
    int result = 1;
    final Object $salesbillId = this.getSalesbillId();
    result = result * PRIME + ($salesbillId == null ? 43 : $salesbillId.hashCode());
    final Object $batchNo = this.getBatchNo();
    result = result * PRIME + ($batchNo == null ? 43 : $batchNo.hashCode());
    final Object $salesbillItemsIds = this.getSalesbillItemsIds();
    result = result * PRIME + ($salesbillItemsIds == null ? 43 : $salesbillItemsIds.hashCode());
    final Object $salesbillNo = this.getSalesbillNo();
    result = result * PRIME + ($salesbillNo == null ? 43 : $salesbillNo.hashCode());
    final Object $billStatusEnum = this.getBillStatusEnum();
    result = result * PRIME + ($billStatusEnum == null ? 43 : $billStatusEnum.hashCode());
    return result;
  }

  @Override
  public String toString() {
    // The bill number and enum print through their own toString, and unset fields print as "null".
    return "BillItemQueryRequest(salesbillItemsIds=" + this.getSalesbillItemsIds()
        + ", salesbillId=" + this.getSalesbillId() + ", salesbillNo=" + this.getSalesbillNo()
        + ", batchNo=" + this.getBatchNo() + ", billStatusEnum=" + this.getBillStatusEnum() + ")";
  }
}
