/*
 * Draws a view's background fill, border stroke and bitmap background layers onto a Canvas, but
 * only for AGViewParent views whose calculated width or height reaches BackgroundHelper's maximum
 * texture size. drawBorders makes that size check and then calls the fill, stroke and bitmap
 * helpers in that order. The helpers share Paints through a static field that drawBorders sets
 * first. Each helper takes the border width from the component's ViewCalcDesc for the current
 * CalculatorManager id.
 */
package com.dalvemex.helpers.drawing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

import com.dalvemex.data.calc.ElementCalcDesc;
import com.dalvemex.data.calc.PositionedCalcDesc;
import com.dalvemex.data.calc.ViewCalcDesc;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.layout.CalculatorManager;
import com.dalvemex.data.systemdisplay.views.AGViewParent;
import com.dalvemex.data.systemdisplay.views.background.BackgroundHelper;
import com.dalvemex.data.systemdisplay.views.background.BorderDrawable;
import com.dalvemex.support.logging.Logger;

public class BorderDrawer {
	
	/**
	 * Reassigned at the start of every drawBorders call; the private helpers read it, so they work
	 * only after that assignment.
	 */
	private static BorderPaints paints;

	public static void drawBorders(Canvas canvas, View v,
			Rect backgroundOutRect, Drawable backgroundDrawable) {

		paints = new BorderPaints();

		if (v instanceof AGViewParent) {

			AGViewParent viewParent = ((AGViewParent) v);

			/**
			 * Nothing is drawn here when the component fits within the
			 * maximum texture size
			 */

			ActionContext descriptor = viewParent.getDescriptor();
			if(descriptor!=null){
				ElementCalcDesc viewCalc = descriptor.getCalcDesc(Long.valueOf(CalculatorManager
						.getId()));
				// The larger side decides: with a maximum texture size of 2048, a 1500 by 3000
				// view goes on to drawing because 3000 is not below 2048, while a 1500 by 2000
				// view returns here. A calc description of neither type also goes on to drawing.
				if (viewCalc instanceof ViewCalcDesc
						&& (Math.max(((ViewCalcDesc) viewCalc).getWidth(),
								((ViewCalcDesc) viewCalc).getHeight()) < BackgroundHelper
								.getMaxTextureSize())
						|| viewCalc instanceof PositionedCalcDesc
						&& (Math.max(
								((PositionedCalcDesc) viewCalc).getWidth(),
								((PositionedCalcDesc) viewCalc).getHeight()) < BackgroundHelper
								.getMaxTextureSize())) {
					return;
				}
			}
			// Fill comes before the stroke because drawStrokeBorder narrows the canvas clip, and
			// the bitmap layers drawn after it stay inside that clip.
			drawFillBorder(canvas, viewParent, backgroundOutRect);
			drawStrokeBorder(canvas, viewParent, backgroundOutRect);
			// Only LayerDrawable backgrounds add bitmaps; each BitmapDrawable or BorderDrawable
			// layer is scaled into the area inside the border, and null or other layers are
			// skipped.
			if (backgroundDrawable != null
					&& backgroundDrawable instanceof LayerDrawable) {
				LayerDrawable l = (LayerDrawable) backgroundDrawable;

				for (int i = 0, n = l.getNumberOfLayers(); i < n; i++) {
					Drawable layer = l.getDrawable(i);
					if (layer != null) {
						if (layer instanceof BitmapDrawable) {
							drawBitmapBorder(canvas, viewParent,
									backgroundOutRect,
									((BitmapDrawable) layer).getBitmap());
						} else if (layer instanceof BorderDrawable) {
							drawBitmapBorder(canvas, viewParent,
									backgroundOutRect,
									((BorderDrawable) layer).getBitmap());
						}
					}
				}
			}
		}
	}

	private static void drawStrokeBorder(Canvas canvas,
			AGViewParent viewParent, Rect backgroundOutRect) {
		Component component = (Component) viewParent.getDescriptor();
		if (component != null) {
			ViewCalcDesc viewCalc = component.getViewCalcDesc(Long.valueOf(CalculatorManager
								.getId()));
			
			Logger.log("Radius", String.format("left:%s", viewCalc.getRadiusTopLeft()));

			// No stroke is drawn for a zero or negative border, a border color of -1, or a color
			// whose colorToRgb value is 0.
			if (viewCalc.getBorder() > 0
					&& component.getBorderColor() != -1
					&& BackgroundHelper.colorToRgb(component.getBorderColor()) != 0) {
				int borderColor = BackgroundHelper.colorToRgb(component.getBorderColor());

				paints.strokePaint.setColor(borderColor);
				int size = (int) Math.round(viewCalc.getBorder());
				// A stroke straddles the rectangle's edge, so twice the rounded border puts size
				// pixels inside it; a border of 3.4 rounds to 3 and gives width 6, and the clip
				// below is inset by the same 3.
				paints.strokePaint.setStrokeWidth(size * 2);
				paints.strokePaint.setStyle(Paint.Style.STROKE);
				canvas.drawRect(backgroundOutRect,
						paints.strokePaint);
				canvas.clipRect(new Rect(
						backgroundOutRect.left + size,
						backgroundOutRect.top + size,
						backgroundOutRect.right - size,
						backgroundOutRect.bottom - size));
			}
		}
	}

	private static void drawFillBorder(Canvas canvas, AGViewParent viewParent,
			Rect backgroundOutRect) {
		Component component = (Component) viewParent.getDescriptor();
		if (component != null) {
			ViewCalcDesc viewCalc = component.getViewCalcDesc(Long.valueOf(CalculatorManager
						.getId()));

			// A colorToRgb result of 0 falls back to the color BackgroundHelper derives for the
			// component; the fill is still skipped if the stored color is -1 or the result stays
			// 0.
			int c = BackgroundHelper.colorToRgb(component.getBackgroundColor());
			if (c == 0)
				c = BackgroundHelper.getBackgroundColor(component);
			if (component.getBackgroundColor() != -1
					&& c != 0) {
				paints.fillPaint.setColor(c);
				int size = (int) Math.round(viewCalc.getBorder());
				// The fill is inset by the rounded border on every side: a 0,0,100,50 rect with
				// border 2 fills 2,2,98,48.
				Rect fillRect = new Rect(backgroundOutRect);

				fillRect.left += size;
				fillRect.top += size;
				fillRect.bottom -=size;
				fillRect.right -=size;

				canvas.drawRect(fillRect, paints.fillPaint);
			}
		}
	}

	private static void drawBitmapBorder(Canvas canvas,
			AGViewParent viewParent, Rect backgroundOutRect, Bitmap b) {
		Component component = (Component) viewParent.getDescriptor();
		if (component != null) {
			ViewCalcDesc viewCalc = component.getViewCalcDesc(Long.valueOf(CalculatorManager
								.getId()));
			Rect overlapRect = new Rect(backgroundOutRect);

			int size = (int) Math.round(viewCalc.getBorder());
			overlapRect.left += size;
			overlapRect.top += size;
			overlapRect.right -= size;
			overlapRect.bottom -= size;
			// A null source rect scales the whole bitmap into the inset rectangle, and the paint's
			// filter flag smooths that scaling.
			canvas.drawBitmap(b, null, overlapRect, paints.bitmapPaint);
		}
	}
}
