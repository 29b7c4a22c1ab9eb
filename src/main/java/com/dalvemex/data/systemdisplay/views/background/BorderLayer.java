/*
 * Strokes a rounded-rectangle outline in one colour around a view whose size comes from a
 * ViewCalcDesc. The paint and path are built once in the constructor, with corner radii from
 * BackgroundHelper.getClippedRadii, and draw only strokes that path.
 */
package com.dalvemex.data.systemdisplay.views.background;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;

import com.dalvemex.data.calc.ViewCalcDesc;
import com.dalvemex.support.logging.Logger;

public class BorderLayer extends ColorDrawable {

    private final float borderWidth;
    private final float halfStroke;
	private final Paint color;
	private final Path path;
	
	public BorderLayer(int color, int border, ViewCalcDesc desc) {
		super();
		this.color = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
		this.color.setColor(color);
		this.color.setStrokeWidth(border);
		this.color.setStyle(Paint.Style.STROKE);
		if(border>0){
			Logger.log("MSN","STOP");
		}
		// border/2 is integer division done before the conversion to float, so an odd border such
		// as 5 gives 2.0, not 2.5.
		float halfStroke = border/2;
		Logger.log("MSNBORDER",String.valueOf(border));
		// The rectangle starts at the half stroke so that the stroke's outer edge sits at 0.
		// Example: border 4 and width 100 give a span from 2 to 106.
		RectF rectF = new RectF(halfStroke,halfStroke, (float) (border*1.5F+ desc.getWidth()),(float) (border*1.5F+ desc.getHeight()));
		this.borderWidth = halfStroke*2;
		boolean useCount = false;
        float[] clippedRadii = BackgroundHelper.getClippedRadii(desc, useCount );
		this.halfStroke = halfStroke;
		path = new Path();
		path.addRoundRect(rectF, clippedRadii, Path.Direction.CW);
	}

	@Override
	public void draw(Canvas canvas) {
        int save = canvas.save();
        canvas.drawPath(path, this.color);
        canvas.restoreToCount(save);
	}
}
