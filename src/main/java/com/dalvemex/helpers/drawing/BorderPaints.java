/*
 * Groups the Paints BorderDrawer draws with; the bitmap paint also filters scaled bitmaps.
 */
package com.dalvemex.helpers.drawing;

import android.graphics.Paint;

class BorderPaints {
	public Paint strokePaint = new Paint();
	public Paint fillPaint = new Paint();
	public Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG
			| Paint.FILTER_BITMAP_FLAG);
	public Paint antiAliasPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
}
