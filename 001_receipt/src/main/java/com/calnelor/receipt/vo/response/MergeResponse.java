/*
 * Response to a bill-merge request: it holds the bill details, the merge relations between them,
 * and the groups of bills that did not meet the merge conditions. Lombok generates its
 * constructors, getters, setters and toString.
 */
package com.calnelor.receipt.vo.response;

import com.calnelor.receipt.vo.BillDetail;
import com.calnelor.receipt.vo.MergeRelationVo;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The generated all-args constructor takes bills, mergeRelations and nonMerge in that order.
 */
@NoArgsConstructor
@AllArgsConstructor
@Setter
@Getter
@ToString
public class MergeResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 单据明细
     */
    private List<BillDetail> bills;
    /**
     * 合并关系
     */
    private List<MergeRelationVo> mergeRelations;
    /**
     * 不满足合并条件的单据
     */
    private List<NonMergeBillVo> nonMerge;

    /**
     * Each instance groups rejected bills under one shared error code and message.
     */
    @NoArgsConstructor
    @AllArgsConstructor
    @Setter
    @Getter
    @ToString
    public static class NonMergeBillVo {
      /**
       * 单据明细
       */
      private List<BillDetail> bills;

      /**
       * 错误代码
       */
      private String code;

      /**
       * 错误信息
       */
      private String message;
    }
}
