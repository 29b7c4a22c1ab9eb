package com.dalvemex.support.scroll;

import com.dalvemex.support.scroll.touch.ScrollDirection;
import com.dalvemex.support.scroll.touch.ScrollType;

/**
 * What a scrolling view tells the TouchManager and ScrollMetrics: its offsets, viewport and content extents,
 * its kind of scrolling and the touch direction that kind answers to.
 */
public interface ScrollState {

	int getScrollXValue();

	int getScrollYValue();

	int getViewPortWidth();

	int getViewPortHeight();

	int getContentWidth();

	int getContentHeight();

	String getTag();

	ScrollType getScrollType();

	ScrollDirection getEventDirectionForScrollType();
}
