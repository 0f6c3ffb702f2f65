/*
 * Lombok-generated, serializable holder for one sales bill line, which ties its own item number to
 * the parent bill by both bill ID and bill number.
 */
package com.calnelor.receipt.manager.dao.dto;

import com.calnelor.receipt.manager.dao.dto.base.BaseDto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The builder and the all-args constructor cover only itemNo, billId and billNo, so inherited
 * BaseDto fields must be set through setters.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class OrdSalesBillItemDto extends BaseDto implements Serializable {
    private static final long serialVersionUID = 253955195799186800L;

    /**
     * 销售单明细号
     */
    private String itemNo;

    /**
     * 订单ID
     */
    private String billId;

    /**
     * 订单号
     */
    private String billNo;
}
