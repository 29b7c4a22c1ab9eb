/*
 * Callback that receives the new and previous width and height of a resized view.
 */
package com.dalvemex.support.layouts;

public interface SizeChangeListener {

	void onSizeChanged(int w, int h, int oldw, int oldh);

}
