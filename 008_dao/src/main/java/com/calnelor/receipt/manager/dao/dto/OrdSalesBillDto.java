/*
 * Lombok-generated, serializable data holder for a sales bill that adds the bill number to the
 * fields inherited from BaseDto.
 */
package com.calnelor.receipt.manager.dao.dto;

import com.calnelor.receipt.manager.dao.dto.base.BaseDto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class OrdSalesBillDto extends BaseDto implements Serializable {
    private static final long serialVersionUID = -4837854869859495182L;

    /**
     * 销售单号
     */
    private String billNo;
}
