/*
 * Non-clickable text view that shows a DateTimeDesc's current text. Before display, the text goes
 * through FontMetricsLoader one character at a time for the view's font. release only refreshes
 * the view, and visitors are dispatched back to this concrete type. The background clip path is a
 * rounded rectangle sized from the view's calc metrics.
 */
package com.dalvemex.data.systemdisplay.views;

import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.dalvemex.data.calc.ViewCalcDesc;
import com.dalvemex.data.description.DateTimeDesc;
import com.dalvemex.data.systemdisplay.SystemDisplay;
import com.dalvemex.data.systemdisplay.views.background.BackgroundHelper;
import com.dalvemex.data.systemdisplay.views.text.FontMetricsLoader;
import com.dalvemex.data.systemdisplay.views.visitor.ViewVisitor;

public class TextElementView extends AGTextView implements AGViewParent {

	public TextElementView(SystemDisplay systemDisplay,
			DateTimeDesc descriptor) {
		super(systemDisplay, descriptor);
		setClickable(false);
	}

	@Override
	protected void updateText() {
		String text = ((DateTimeDesc)descriptor).currentText();
		if(text != null)
		{
			// Each pass replaces the whole text with the result of secondOf for character i. The
			// length is read again on each pass, because the text can change inside the loop. Null
			// text skips the loop and goes straight to setText.
			for(int i=0; i < text.length(); i++)
			{
				text = FontMetricsLoader.secondOf(fontName, text, String.valueOf(text.charAt(i)));
			}
		}
		setText(text);		
	}
	
	@Override
	public void refresh() {
		super.refresh();
	}
	
	@Override
	public void release() {
		// Releasing only refreshes the view, so it stays usable afterwards.
		refresh();
	}

	@Override
	public boolean acceptVisitor(ViewVisitor visitor) {
		// Double dispatch lets the visitor pick the overload for this concrete type.
		return visitor.visit(this);
	}

	@Override
	public Path getBackgroundClipPath() {
		Path p = new Path();
		ViewCalcDesc metrics = this.metrics;
	    Rect bounds = new Rect();
	    getDrawingRect(bounds);
	    int border = (int) Math.round(metrics.getBorder());
	    int height = (int) Math.round(metrics.getContentHeight());
	    int width = (int) Math.round(metrics.getContentWidth());
	    // Inset by the rounded border from the top-left corner. The content height extends along x
	    // and the content width along y, as given by the calc.
	    RectF rect = new RectF(bounds.left + border, bounds.top + border, bounds.left + height + border, bounds.top + width + border);
	    p.addRoundRect(rect, BackgroundHelper.getCornerRadii(metrics), Path.Direction.CW);
		return p;
		
	}
}
