/*
 * Split rule codes: 1 splits by quantity, 2 by amount and 3 by ratio.
 */
package com.calnelor.receipt.enums;

import java.util.Arrays;

/**
 * 拆分规则枚举
 */
public enum SplitTypeEnum {

	/**
	 * 1=数量拆分
	 * 2=金额拆分
	 * 3=比例拆分
	 */
	QUANTITY_SPLIT(1,"数量拆分"),
	AMOUNT_SPLIT(2,"金额拆分"),
	RATE_SPLIT(3,"比例拆分"),
	;
	
	private Integer type;
	
	private String desc;
	
	SplitTypeEnum(Integer type, String desc){
		this.type = type;
		this.desc = desc;
	}

	public Integer value(){
		return type;
	}
	
	/**
	 * Compares with equals, so null or an unmatched code such as 0 returns null rather than
	 * throwing.
	 */
	public static SplitTypeEnum find(Integer type){
		return Arrays.stream(values()).filter(rule -> rule.type.equals(type)).findFirst().orElse(null);
	}
}
