/*
 * A TextView that centres its text and draws its content rotated 45 degrees counter-clockwise
 * about the middle of the view.
 */
package com.dalvemex.data.systemdisplay.views.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class MapPlaceholderTextView extends TextView {

    /**
     * Kept as a field so each onDraw refills it instead of allocating a new Rect.
     */
    Rect drawingRect = new Rect();

    public MapPlaceholderTextView(Context context) {
        super(context);
        init();
    }

    public MapPlaceholderTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public MapPlaceholderTextView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        getDrawingRect(drawingRect);
        // A negative angle turns counter-clockwise, with the pivot at half the drawing rect's
        // width and height.
        canvas.rotate(-45, drawingRect.width() /2, drawingRect.height()/2);
        super.onDraw(canvas);
        // Restoring the saved state undoes the rotation for anything drawn after this view.
        canvas.restore();
    }
}
