package com.dalvemex.support.scroll.touch;

/**
 * How a scrolling view scrolls: along one axis, or freely along both.
 */
public enum ScrollType {
	VERTICAL,
	HORIZONTAL,
	FREESCROLL
}
