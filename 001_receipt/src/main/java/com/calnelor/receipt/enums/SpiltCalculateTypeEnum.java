/*
 * When a line is split, codes 1 to 3 decide whether the unit price or the quantity is kept, or
 * neither.
 */
package com.calnelor.receipt.enums;

import java.util.Arrays;

/**
 * 拆分时单价数量计算规则
 */
public enum SpiltCalculateTypeEnum {
	
	/**
	 * 1=保留单价
	 * 2=保留数量
	 * 3=无单价无数量
	 */
	KEEP_PRICE(1, "保留单价"),
	KEEP_QUANTITY(2, "保留数量"),
	NONE(3, "无单价无数量");
		
	
	
	private Integer type;
	
	private String desc;
	
	SpiltCalculateTypeEnum(Integer type, String desc){
		this.type = type;
		this.desc = desc;
	}

	public Integer value(){
		return type;
	}
	
	/**
	 * Returns null for a null or unknown code, for example find(4).
	 */
	public static SpiltCalculateTypeEnum find(Integer type){
		return Arrays.stream(values()).filter(rule -> rule.type.equals(type)).findFirst().orElse(null);
	}
}
