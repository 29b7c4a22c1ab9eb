/*
 * Text view for a hyperlink node that switches to the node's active colour while pressed and back
 * to its font colour on release. Its own touch listener presses on a down or move inside the
 * bounds and releases without clicking on cancel, outside or a move that leaves the view. A lift
 * inside the bounds releases and clicks.
 */
package com.dalvemex.data.systemdisplay.views;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalvemex.data.description.HyperlinkNode;
import com.dalvemex.data.systemdisplay.SystemDisplay;
import com.dalvemex.data.systemdisplay.views.background.BackgroundHelper;

public class PressableTextView extends AGTextView
    implements
      View.OnTouchListener
{
  private MotionEvent lastEvent;
  private boolean     pressed    = false;

  public PressableTextView(SystemDisplay system, HyperlinkNode node)
  {
    super(system, node);
    setOnTouchListener(this);
  }

  @Override
  public boolean onTouch(View v, MotionEvent event)
  {
    Rect outRect = new Rect();
    boolean eventHandled = false;
    getDrawingRect(outRect);

    switch (event.getAction())
    {
    case MotionEvent.ACTION_DOWN:
      if (outRect.contains((int) event.getX(), (int) event.getY()))
      {
        // MotionEvent.obtain creates a pooled copy, so the previous copy is recycled before it is
        // replaced.
        if (lastEvent != null)
          lastEvent.recycle();
        // A copy is kept because the framework reuses the dispatched event; it is later replayed
        // to the parent.
        lastEvent = MotionEvent.obtain(event);
        eventHandled = initialize();
      }
      break;

    case MotionEvent.ACTION_CANCEL:
    case MotionEvent.ACTION_OUTSIDE:
      eventHandled = release(false);
      break;

    case MotionEvent.ACTION_UP:
      if (outRect.contains((int) event.getX(), (int) event.getY()))
      {
        eventHandled = release(true);
      }
      break;

    case MotionEvent.ACTION_MOVE:
      if (outRect.contains((int) event.getX(), (int) event.getY()))
      {
        eventHandled = initialize();
      }
      else
      {
        // Hand the gesture over to the parent once the finger leaves the view
        ((ViewGroup) getParent()).onInterceptTouchEvent(lastEvent);
        ((ViewGroup) getParent()).onInterceptTouchEvent(event);
        // Leaving the view releases without a click, so a later up outside does nothing.
        release(false);
      }

      break;

    }
    // A false result, as for a down or up outside the bounds, lets the view's own onTouchEvent
    // handle the event.
    return eventHandled;
  }

  private boolean initialize()
  {
    setTextColor(BackgroundHelper.colorToRgb(((HyperlinkNode) descriptor).getActiveColor()));
    pressed = true;
    invalidate();
    return true;
  }

  private boolean release(boolean click)
  {
    setTextColor(BackgroundHelper.colorToRgb(descriptor.getFontColor()));
    pressed = false;
    // The colour is reset before refresh, and the click runs only after the pressed state is
    // cleared.
    refresh();
    if (click)
      onClick(this);

    return true;
  }

  @Override
  protected int getTextColor()
  {
    // Reports the colour that matches the pressed state, so a redraw keeps the highlight
    // consistent.
    return !pressed ? BackgroundHelper.colorToRgb(descriptor.getFontColor()) : BackgroundHelper.colorToRgb(((HyperlinkNode) descriptor).getActiveColor());
  }
}
