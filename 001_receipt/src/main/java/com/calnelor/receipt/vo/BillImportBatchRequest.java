/*
 * Carries import batch codes, a seller group id, and Integer status lists to include and to
 * exclude.
 */
package com.calnelor.receipt.vo;

import lombok.Data;
import lombok.ToString;

import java.util.List;

/**
 * 封装一个请求对象
 */
@Data
@ToString
public class BillImportBatchRequest {

    private List<String> importBatch;

    private Long sellerGroupId;

    private List<Integer> status;

    private List<Integer> notInStatus;
}
