/*
 * Holds one bill id together with a list of item ids; Lombok generates the accessors.
 */
package com.calnelor.receipt.dto;

import lombok.Data;

import java.util.List;

@Data
public class BillItemShardingDto {

	private Long billId;

	private List<Long> itemIds;
	
}
