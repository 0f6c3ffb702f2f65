/*
 * Rule codes 1 to 3 for releasing details: back to the pre-made invoice, not at all, or back to
 * the business bill.
 */
package com.calnelor.receipt.enums;

import java.util.Arrays;

/**
 * 释放明细规则
 */
public enum ReleaseDetailEnum {
	
	/**
	 * 1=释放回预制发票
	 * 2=不释放
	 * 3=释放回业务单
	 */
	RELEASE_PRE_INV(1,"释放回预制发票"),
	NOT_RELEASE(2,"不释放"),
	RELEASE_BILL(3,"释放回业务单");
	
	private Integer type;
	
	private String desc;
	
	ReleaseDetailEnum(Integer type, String desc){
		this.type = type;
		this.desc = desc;
	}

	public Integer value(){
		return type;
	}
	
	/**
	 * A null or unmatched code returns null.
	 */
	public static ReleaseDetailEnum find(Integer type){
		return Arrays.stream(values()).filter(rule -> rule.type.equals(type)).findFirst().orElse(null);
	}
}
