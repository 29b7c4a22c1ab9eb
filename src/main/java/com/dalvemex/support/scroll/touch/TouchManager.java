package com.dalvemex.support.scroll.touch;

import android.view.MotionEvent;

import com.dalvemex.support.scroll.ScrollState;

/**
 * Follows one touch gesture for all nested scrolling views: every view in the touched chain feeds it the same
 * events, it counts each event once, fixes the gesture's axis once the finger has moved far enough, and tells a
 * view whether it can take the move (its axis) and still scroll by it (its extents).
 * Deltas are in scroll terms: positive when the content moves on (finger moving up or left).
 */
public class TouchManager {
	private static final float DIRECTION_SLOP = 10f;
	private static TouchManager instance = null;

	private float startX, startY;
	private float lastX, lastY;
	private float deltaX, deltaY;
	private long lastEventTime = -1;
	private int lastAction = -1;
	private ScrollDirection direction = ScrollDirection.UNKNOWN;

	private TouchManager() {
	}

	public static synchronized TouchManager getInstance() {
		if (instance == null)
			instance = new TouchManager();
		return instance;
	}

	/**
	 * A DOWN starts a new gesture; a MOVE updates the deltas. Every view of the touched chain passes the same
	 * event, so an event already seen (same time and action) changes nothing.
	 */
	public void trackEvent(ScrollState view, MotionEvent event) {
		int action = event.getAction();
		if (event.getEventTime() == lastEventTime && action == lastAction) {
			return;
		}
		lastEventTime = event.getEventTime();
		lastAction = action;
		float x = event.getRawX();
		float y = event.getRawY();
		switch (action) {
			case MotionEvent.ACTION_DOWN:
				startX = lastX = x;
				startY = lastY = y;
				deltaX = deltaY = 0;
				direction = ScrollDirection.UNKNOWN;
				break;
			case MotionEvent.ACTION_MOVE:
				deltaX = lastX - x;
				deltaY = lastY - y;
				lastX = x;
				lastY = y;
				if (direction == ScrollDirection.UNKNOWN) {
					float dx = Math.abs(x - startX);
					float dy = Math.abs(y - startY);
					if (Math.max(dx, dy) > DIRECTION_SLOP) {
						direction = dx > dy ? ScrollDirection.HORIZONTAL : ScrollDirection.VERTICAL;
					}
				}
				break;
		}
	}

	public void handleEvent(ScrollState view, MotionEvent event) {
		trackEvent(view, event);
	}

	public ScrollDirection getDirection() {
		return direction;
	}

	public float getDeltaX() {
		return deltaX;
	}

	public float getDeltaY() {
		return deltaY;
	}

	/**
	 * True when the gesture's axis is one the view scrolls along and the move has a component on it.
	 */
	public boolean canHandleMove(ScrollState view, float dx, float dy) {
		switch (view.getEventDirectionForScrollType()) {
			case VERTICAL:
				return direction == ScrollDirection.VERTICAL && dy != 0;
			case HORIZONTAL:
				return direction == ScrollDirection.HORIZONTAL && dx != 0;
			default:
				return direction != ScrollDirection.UNKNOWN && (dx != 0 || dy != 0);
		}
	}

	/**
	 * True when the view can take the move and its content still reaches further in the move's direction.
	 */
	public boolean shouldIntercept(ScrollState view, float dx, float dy) {
		if (!canHandleMove(view, dx, dy)) {
			return false;
		}
		return canScroll(dx, view.getScrollXValue(), view.getViewPortWidth(), view.getContentWidth())
				|| canScroll(dy, view.getScrollYValue(), view.getViewPortHeight(), view.getContentHeight());
	}

	public boolean consumeScroll(ScrollState view, float dx, float dy) {
		return shouldIntercept(view, dx, dy);
	}

	private static boolean canScroll(float delta, int scroll, int viewport, int content) {
		if (delta > 0) {
			return scroll + viewport < content;
		}
		return delta < 0 && scroll > 0;
	}

	public void clear() {
		deltaX = deltaY = 0;
		lastEventTime = -1;
		lastAction = -1;
		direction = ScrollDirection.UNKNOWN;
	}
}
