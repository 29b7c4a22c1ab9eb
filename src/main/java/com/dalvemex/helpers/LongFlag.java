package com.dalvemex.helpers;

/**
 * Holds a pair of objects one of class Long and other of boolean.
 */
public class LongFlag {

	private Long value;
	private boolean flag;
	
	/**
	 * The value may be null. Neither field changes after construction.
	 */
	public LongFlag(Long value, boolean flag) {
		super();
		this.value = value;
		this.flag = flag;
	}
	
	public Long getValue() {
		return value;
	}
	
	public boolean isFlag() {
		return flag;
	}

}
