/*
 * Pairs one bill id with the ids of its items; the constructor keeps a reference to the list it is
 * given, without copying it.
 */
package com.calnelor.receipt.vo.request;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class BillMergeDetail {

  private Long billId;

  private List<Long> itemIds;

  public BillMergeDetail(Long billId, List<Long> itemIds) {
    this.billId = billId;
    this.itemIds = itemIds;
  }
}
