/*
 * Derives scroll offsets, and the distance left to scroll, from a ScrollState that can be
 * replaced. Every getter reads the current state, which must be non-null.
 */
package com.dalvemex.support.scroll;

import com.dalvemex.support.scroll.ScrollState;

public class ScrollMetrics {
	private ScrollState scrollState = null;
	
	public ScrollMetrics(ScrollState sState){
		scrollState = sState;
	}
	
	public ScrollState getScrollState(){
		return scrollState;
	}
	
	public void setScrollState(ScrollState newScrollState){
		scrollState = newScrollState;
	}
	
	public int getScrollY(){
		return scrollState.getScrollYValue();
	}
	
	/**
	 * The result is content minus viewport minus offset, for example 1000 - 400 - 250 = 350. It is
	 * 0 at the bottom and negative past it.
	 */
	public int getRemainingHeight(){
		return scrollState.getContentHeight() 
				- scrollState.getViewPortHeight() - scrollState.getScrollYValue();
	}
	
	public int getScrollX(){
		return scrollState.getScrollXValue();
	}
	
	public int getRemainingWidth(){
		return scrollState.getContentWidth() 
				- scrollState.getViewPortWidth() - scrollState.getScrollXValue();
	}
	
}
