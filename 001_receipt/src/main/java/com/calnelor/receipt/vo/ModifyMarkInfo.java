/*
 * Lombok @Data generates the accessors for a bill id and its modify status.
 */
package com.calnelor.receipt.vo;

import lombok.Data;

@Data
public class ModifyMarkInfo {

    private  Long  salesbillId;

    private Integer modifyStatus;
}
