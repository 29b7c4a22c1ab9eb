package com.dalvemex.support.scroll.touch;

/**
 * Axis of a touch gesture as TouchManager detects it; UNKNOWN until the finger has moved far enough.
 */
public enum ScrollDirection {
	UNKNOWN,
	VERTICAL,
	HORIZONTAL
}
