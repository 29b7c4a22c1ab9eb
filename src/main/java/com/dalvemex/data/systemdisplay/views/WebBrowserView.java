/*
 * WebView that fills a laid-out form item and forwards its touch gestures to the shared
 * TouchManager. Its measured size comes from the item's layout box for the current calculator, not
 * from the parent's constraints. While intercepting, it lets TouchManager decide whether the
 * parent scroll hierarchy takes a move along the detected axis. Through the ScrollState methods it
 * reports itself as free-scrolling and exposes its scroll offsets and viewport size.
 */
package com.dalvemex.data.systemdisplay.views;

import android.content.Context;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.dalvemex.data.description.FormItem;
import com.dalvemex.data.calc.ViewCalcDesc;
import com.dalvemex.data.layout.CalculatorManager;
import com.dalvemex.support.logging.Logger;
import com.dalvemex.support.scroll.ScrollState;
import com.dalvemex.support.scroll.touch.ScrollDirection;
import com.dalvemex.support.scroll.touch.ScrollType;
import com.dalvemex.support.scroll.touch.TouchManager;

public class WebBrowserView extends WebView implements ScrollState{
	private FormItem document;
	private ViewCalcDesc layoutBox;
	private int measuredWidth;
	private int measuredHeight;
	public WebBrowserView(Context appContext,FormItem doc) {
		super(appContext);
		document = doc;
		// The layout box is fetched once, with the calculator id current at construction, and is
		// reused by every later measure pass.
		layoutBox = document.getViewStatistic(CalculatorManager.getId());	
	}
	@Override
	protected void onMeasure(int widthMeasure, int heightMeasure) {
		// Size is the layout box minus its insets, rounded relative to the box position
		measuredWidth = (int)(Math.round(layoutBox.getWidth()-layoutBox.getPaddingLeft()-layoutBox.getPaddingRight()+layoutBox.getX())-Math.round(layoutBox.getX()));
		// Example: height 100, top and bottom padding 5 each, y 10.4 gives round(100.4) -
		// round(10.4) = 100 - 10 = 90.
		measuredHeight = (int)(Math.round(layoutBox.getHeight()-layoutBox.getPaddingTop()-layoutBox.getPaddingBottom()+layoutBox.getY())-Math.round(layoutBox.getY()));
		
		// Passing EXACTLY specs lets the WebView size its internals to the computed box. The
		// following setMeasuredDimension then fixes the final size regardless of what super
		// recorded.
		super.onMeasure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY));
		setMeasuredDimension(measuredWidth, measuredHeight);
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// The superclass result is discarded; whether to intercept depends only on the
		// TouchManager logic below.
		super.onInterceptTouchEvent(ev);	
		boolean result = false;
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			Logger.log("AGTouch INNER", String.format("ScrollVerticalView [%s]: onInterceptTouchEvent[DOWN]", getTag()));
			TouchManager.getInstance().handleEvent(this, ev);
			break;
		case MotionEvent.ACTION_MOVE:
			Logger.log("AGTouch INNER", String.format("ScrollVerticalView [%s]: onInterceptTouchEvent[MOVE]", getTag()));
			// The move is recorded first, so the direction and deltas read next reflect this
			// event.
			TouchManager.getInstance().handleEvent(this, ev);
			if (TouchManager.getInstance().getDirection() == ScrollDirection.VERTICAL) {
				float deltaY = TouchManager.getInstance().getDeltaY();
				// Interception is true only when TouchManager reports that the scroll was
				// consumed; otherwise the event continues to the WebView.
				result = TouchManager.getInstance().consumeScroll(this, 0, deltaY);
				Logger.log("AGTouch INNER", "deltaY:" + deltaY + " result:" + result);
			}
			if (TouchManager.getInstance().getDirection() == ScrollDirection.HORIZONTAL) {
				float deltaX = TouchManager.getInstance().getDeltaX();
				result = TouchManager.getInstance().consumeScroll(this, deltaX, 0);
				Logger.log("AGTouch INNER", "deltaX:" + deltaX + " result:" + result);
			}
			break;
		case MotionEvent.ACTION_UP:
			Logger.log("AGTouch INNER", String.format("ScrollVerticalView [%s]: onInterceptTouchEvent[UP]", getTag()));
			break;
		case MotionEvent.ACTION_CANCEL:
			Logger.log("AGTouch INNER", String.format("ScrollVerticalView [%s]: onInterceptTouchEvent[CANCEL]", getTag()));
			break;
		}	
		Logger.log("AGTouch INNER", String.format("ScrollVerticalView [%s]: onInterceptTouchEvent result = %b", getTag(), result));
		return result;
	}
	@Override
	public ScrollType getScrollType() {
		return ScrollType.FREESCROLL;
	}

	@Override
	public int getScrollXValue() {
		return getScrollX();
	}

	@Override
	public int getScrollYValue() {
		return getScrollY();
	}

	@Override
	public int getViewPortWidth() {
		return getWidth();
	}

	@Override
	public int getViewPortHeight() {
		return getHeight();
	}

	@Override
	public int getContentWidth() {
		// Always reports zero content width, whatever the loaded page's size.
		return 0;
	}


	@Override
	public String getTag() {
		// The tag is built from the document id, so each form item's browser is identifiable in
		// the touch logs.
		return "webBrowser" + document.getId();
	}

	@Override
	public ScrollDirection getEventDirectionForScrollType() {
		return ScrollDirection.UNKNOWN;
	}

}
