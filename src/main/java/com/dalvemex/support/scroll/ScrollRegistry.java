/*
 * Process-wide singleton that holds a list of ScrollMetrics.
 */
package com.dalvemex.support.scroll;

import java.util.Vector;

public class ScrollRegistry {
	private static ScrollRegistry instance = null;
	private Vector<ScrollMetrics> scrollStates = null;
	
	private ScrollRegistry(){
		scrollStates = new Vector<ScrollMetrics>();
	}
	
	public static ScrollRegistry getInstance(){
		if(instance == null)
			instance = new ScrollRegistry();
		return instance;
	}
	
	/**
	 * Returns the live Vector, not a copy. Callers add and remove entries directly, and clear
	 * empties the same list they see.
	 */
	public Vector<ScrollMetrics> getScrollStates(){
		return scrollStates;
	}
	
	public void clear(){
		scrollStates.clear();
	}
}
