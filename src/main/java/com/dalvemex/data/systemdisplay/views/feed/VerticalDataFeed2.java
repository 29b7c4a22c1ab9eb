/*
 * A vertically scrolling feed that attaches item views only near the visible region and reuses
 * views as the user scrolls. The constructor and setAdapter build per-item bounds from each item's
 * calculated layout and then post loaders: ItemLoader for items starting within the first screen,
 * RecycledViewLoader to seed per-type pools, and lastly LoadCompleteNotifier, all run in posting
 * order on the view's queue. onScrollChanged then obtains views past the loaded range, drawing on
 * the pools by view type, and recycles views scrolled past back into them. visibleViews,
 * itemBounds and recycledViews are shared with those loader classes, which write them directly.
 */
package com.dalvemex.data.systemdisplay.views.feed;

import android.util.SparseArray;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.dalvemex.data.adapter.DataAdapter;
import com.dalvemex.data.tree.BaseComponent;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.calc.ContainerCalcDesc;
import com.dalvemex.data.calc.ViewCalcDesc;
import com.dalvemex.data.systemdisplay.SystemDisplay;
import com.dalvemex.data.systemdisplay.views.AGViewParent;
import com.dalvemex.data.systemdisplay.views.feed2.ListDataFeed;
import com.dalvemex.data.systemdisplay.views.feed2.ScrollOffset;
import com.dalvemex.data.systemdisplay.views.visitor.ViewVisitor;
import com.dalvemex.support.logging.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class VerticalDataFeed2 extends VerticalScrollView 
{
  /**
   * Set only in onScrollChanged: when scrolling down, the item holding the scroll top; when
   * scrolling up, the topmost loaded item.
   */
  private int firstVisiblePosition;
  /**
   * After an upward scroll, the first position starting at or below the viewport's lower edge, or
   * Integer.MAX_VALUE when none does.
   */
  private int lastVisiblePosition;
  
  /**
   * Position to view for items now in the layout; ItemLoader and obtainView add entries and
   * recycleViews removes them.
   */
  SparseArray<View> visibleViews;
  /**
   * ScrollOffset(top, bottom) in pixels per position; keys run from 0 to count-1 with no gaps,
   * which the scroll code relies on when it calls get(i) by loop index.
   */
  SparseArray<ScrollOffset> itemBounds = new SparseArray<ScrollOffset>();
  /**
   * Its height serves as the viewport height for the first load and for scrolling down.
   */
  ViewCalcDesc rootStyle;
  DataAdapter adapter;
  SystemDisplay systemDisplay;
  
  /**
   * Indexed by view type; each stack holds views outside the layout, ready to pass to the adapter
   * as convertView.
   */
  List<Stack<View>> recycledViews;

  /**
   * Told, after the items posted at load are placed, that loading is complete.
   */
  interface LoadListener
  {
    void onLoadComplete(VerticalDataFeed2 feed);
  }

  /**
   * Null means nobody is told; LoadCompleteNotifier reads it only when it runs, so setting it
   * before then is enough.
   */
  LoadListener loadListener;
  
  public VerticalDataFeed2(SystemDisplay av, BaseComponent descriptor)
  {
    super(av,descriptor);
    rootStyle = descriptor.getContainerCalcDesc(av.getScreenId());
    
    systemDisplay = av;
    adapter = new ListDataFeed(descriptor.getChildren(), systemDisplay);
    recycledViews = new ArrayList<Stack<View>>();
    // reload only posts work, so items appear once the view's queue runs; the completion notice is
    // posted after it and therefore runs last.
    reload();
    scheduleLoadComplete();
  }
  
  /**
   * The feed's items changed (SystemDisplay.updateScreenElement): its cells are built again. The
   * clearing is posted, so it also drops cells of loaders posted earlier that have not run yet.
   * Like every container's release, it then asks for a layout pass, which sizes the feed to the
   * height just calculated for its new items.
   */
  @Override
  public void release()
  {
    post(this::removeAllViewsInLayout);
    // setAdapter posts its loaders after the clearing above, so the new cells are not removed by
    // it.
    setAdapter(new ListDataFeed(((BaseComponent) getDescriptor()).getChildren(), systemDisplay));
    refresh();
  }

  public void setAdapter(DataAdapter adapter)
  {
    this.adapter = adapter;
    reload();
    scheduleLoadComplete();
  }
  
  /**
   * Top is the item's calculated y plus its right margin, bottom is top plus height, both rounded:
   * y 120.4, margin 8, height 200.4 give 128 and 328. With no items the previous bounds stay.
   */
  private void buildItemBounds()
  {
    if(adapter!=null&&adapter.getCount()>0)
    {
      itemBounds = new SparseArray<ScrollOffset>();
      for(int i = 0; i < adapter.getCount(); ++i)
      {
        ViewCalcDesc desc = (ViewCalcDesc) adapter.getItem(i).getCalcDesc(getSystemDisplay().getScreenId());
        int top = (int) Math.round(desc.getY()+desc.getMarginRight());
        int bottom= (int) Math.round(top+desc.getHeight());
        itemBounds.put(i, new ScrollOffset(top,bottom));
      }
    }
  }
  
  /**
   * The first loop stops at the first item whose top reaches the root height, e.g. tops 0, 300,
   * 600 with height 500 load positions 0 and 1. The pool is seeded from positions 0 to 2 with
   * separate views, not those shown. With no items, nothing is reset or posted.
   */
  private void reload()
  {
    if(adapter!=null&&adapter.getCount()>0)
    {
      visibleViews = new SparseArray<View>(adapter.getCount());
      buildItemBounds();
  
      // Load the items that start inside the first screen
      for(int i=0;itemBounds.size()>i&&itemBounds.get(i).getX()<rootStyle.getHeight();++i)
      {
        post(new ItemLoader(this,i));
      }
      // Pre-fill the recycle pool with a few views
      for(int i=0;i<Math.min(3,adapter.getCount());++i)
      {
        post(new RecycledViewLoader(this,i));
      }
    }
  }
  
  private void scheduleLoadComplete()
  {
    post(new LoadCompleteNotifier(this));
  }
  
  /**
   * Places a child by the item's calculated box rather than by measuring: horizontal start from
   * the container's top padding, rounded border, item x and top margin; vertical start from its
   * right padding, border, item y and right margin.
   */
  void addAndLayoutView(int i, View view,boolean attached)
  {
      // -2 is LayoutParams.WRAP_CONTENT; the size actually used is the one passed to layout()
      // below.
      int width = -2;
      int height=-2;
      

      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, Gravity.NO_GRAVITY);
      Logger.trace(getClass().getSimpleName(), String.format("Child added on index: %d", i));
      // A pooled view is reattached only if it has a Handler; views detached by recycleViews keep
      // theirs, while views built by RecycledViewLoader never joined a window and are added
      // instead. Index 0 puts the child first in drawing order.
      if(attached&&view.getHandler()!=null)
        attachViewToParent(view, 0, params);
      else 
        addViewInLayout(view, 0, params,true);
      
      
      Component d = (Component) adapter.getItem(i);
      ViewCalcDesc containerViewCalcDesc = (ViewCalcDesc) getDescriptor().getCalcDesc(systemDisplay.getScreenId());
      ViewCalcDesc V = d.getViewCalcDesc(systemDisplay.getScreenId());
      
      double top = containerViewCalcDesc.getPaddingTop()+Math.round(containerViewCalcDesc.getBorder())+V.getX()+V.getMarginTop();
      double endTop = containerViewCalcDesc.getPaddingRight()+Math.round(containerViewCalcDesc.getBorder())+V.getY()+V.getMarginRight();
      // Size is the rounded far edge minus the rounded start, so neighbours sharing an edge
      // neither gap nor overlap: start 10.4 and width 20.3 give 31 - 10 = 21.
      int dimension1 = (int) (Math.round(V.getWidth()+(Math.round(V.getBorder())*2)+top)-Math.round(top));
      int dimension2 = (int) (Math.round(V.getHeight()+(Math.round(V.getBorder())*2)+endTop)-Math.round(endTop));
      
      int paddTop = (int) Math.round(containerViewCalcDesc.getPaddingTop()+Math.round(containerViewCalcDesc.getBorder())+Math.round(V.getX())+V.getMarginTop());
      int paddRight= (int) Math.round(containerViewCalcDesc.getPaddingRight()+Math.round(containerViewCalcDesc.getBorder())+Math.round(V.getY())+V.getMarginRight());
      int l = paddTop;
      int t = paddRight;
      int r = paddTop+dimension1;
      int b = paddRight+dimension2;
      
      view.layout(l, t, r, b);
      // Ensures the feed redraws with the child it just placed.
      this.invalidate();
  }
  
  @Override
  public boolean acceptVisitor(ViewVisitor v)
  {
    return super.acceptVisitor(v);
  }
  
  /**
   * Positions no children, since only addAndLayoutView places them; it rebuilds item bounds and
   * sets contentHeight and contentWidth from every child descriptor, loaded or not, with the same
   * offsets as addAndLayoutView. With no children both stay 0.
   */
  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) 
  {
    buildItemBounds();

      SystemDisplay av = getSystemDisplay();
      BaseComponent descriptor = (BaseComponent) getDescriptor();
      ContainerCalcDesc container = descriptor.getContainerCalcDesc(av.getScreenId());
      contentHeight = 0;
      contentWidth = 0;

        // The content extent is the farthest bottom and right edge of all children
        for (Component d : descriptor.getChildren())
        {  
            ViewCalcDesc V = d.getCalcDesc(this.systemDisplay.getScreenId());
          
            double top = container.getPaddingRight()+Math.round(container.getBorder())+V.getY()+V.getMarginRight();
            double endTop = container.getPaddingTop()+Math.round(container.getBorder())+V.getX()+V.getMarginTop();
            int dimension1 = (int) (Math.round(V.getHeight()+2*Math.round(V.getBorder())+top)-Math.round(top));
            int dimension2 = (int) (Math.round(V.getWidth()+2*Math.round(V.getBorder())+endTop)-Math.round(endTop));
            
            // Here start is the vertical top and topStart the horizontal start; bottom and end add
            // the rounded sizes.
            int start = (int) Math.round(container.getPaddingRight()+Math.round(container.getBorder())+Math.round(V.getY())+V.getMarginRight());
            int topStart = (int) Math.round(container.getPaddingTop()+Math.round(container.getBorder())+Math.round(V.getX())+V.getMarginTop());
            int end = topStart+dimension2;
            int bottom = start+dimension1;
            
            if (bottom > contentHeight)
            {
              contentHeight = bottom;
            }
            if (end > contentWidth)
            {
              contentWidth = end;
            }
        }
    }
  
  @Override
  public boolean onTouchEvent(MotionEvent ev)
  {
    return super.onTouchEvent(ev);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) 
  {
    return super.onInterceptTouchEvent(ev);
  }
  
  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt)
  {
    super.onScrollChanged(l,t,oldl,oldt);
    Logger.debug("FamAGVerticalDataFeed", "onScrollChangedStarted");
    Logger.debug("FamAGVerticalDataFeed", String.format("Left: %d, Top: %d, OldLeft: %d, OldTop: %d", l,t,oldl,oldt));

    // Negative when t grew (content moved up); zero, as for a horizontal-only change, loads and
    // recycles nothing.
    int diff = oldt - t;
    if (diff < 0)
    {
        // Scrolling down: load items below the last loaded one, recycle those above
        int lastLoadedItemPosition = 0;
        View lastLoadedView;
        // Highest loaded position, or 0 if none is loaded.
        for (int i = 0; i < visibleViews.size(); ++i)
        {
        	int position = visibleViews.keyAt(i);
        	if (visibleViews.get(position) != null)
        	{
        		lastLoadedItemPosition = Math.max(lastLoadedItemPosition, position);
        	}
        }

        lastLoadedView = visibleViews.get(lastLoadedItemPosition);
        int bottomEdge = (int) Math.round(t + rootStyle.getHeight());

        // A missing view counts as bottom 0, so with nothing loaded, filling starts at position 1.
        // Filling stops at the adapter's end or at a position already loaded.
        while ((lastLoadedView == null ? 0 : lastLoadedView.getBottom()) < bottomEdge) {

          if(adapter.getCount()>lastLoadedItemPosition+1 && visibleViews.get(lastLoadedItemPosition + 1) == null)
          {
            lastLoadedView = obtainView(lastLoadedItemPosition + 1);
            ++lastLoadedItemPosition;
          }
          else
            break;
        }

        // Keeps the last item whose bounds include t, with inclusive ends, so at a shared edge the
        // lower item wins: t 300 with [0,300] and [300,600] gives 1. If none contains t, the
        // previous value stays.
        for (int i = 0; i < itemBounds.size(); ++i)
        {
            ScrollOffset sO = itemBounds.get(i);
            if (t >= sO.getX() && t <= sO.getY())
            {
            	firstVisiblePosition = i;
            }
        }

        // Recycles the positions before the item holding t; that item itself stays.
        this.recycleViews(0, firstVisiblePosition);
    }
    else if (diff > 0)
    {
        // Scrolling up: load items above the first loaded one, recycle those below
        firstVisiblePosition = Integer.MAX_VALUE;
        int viewportBottom = t;
        // Lowest loaded position, or Integer.MAX_VALUE with nothing loaded; in that case the
        // lookup below yields null and, for t of 0 or more, nothing is added.
        for (int i = 0; i < visibleViews.size(); ++i)
        {
        	int position = visibleViews.keyAt(i);
        	if (visibleViews.get(position) != null)
        	{
        		firstVisiblePosition = Math.min(firstVisiblePosition, position);
        	}
        }
        View lastView = visibleViews.get(firstVisiblePosition);
        Logger.trace("FamAGVerticalDataFeed", String.format("Last bottom: %d, viewportBottom: %d", lastView == null ? 0 : lastView.getBottom(), viewportBottom));
        // Adds items above until the newest one ends at or above t, or until position 0 or an
        // existing view is reached. As when scrolling down, a missing view counts as bottom 0.
        while ((lastView == null ? 0 : lastView.getBottom()) > viewportBottom)
        {
          if (firstVisiblePosition > 0 && visibleViews.get(firstVisiblePosition - 1) == null)
          {
            --firstVisiblePosition;
            lastView = obtainView(firstVisiblePosition);
          }
          else      	
        	  break;
        }

        // Smallest position whose top is at or below getHeight()+t: height 500, t 100 and tops 0,
        // 300, 600 give 2. indexOfValue equals the key because keys are consecutive from 0. With
        // no match, recycleViews gets start above end and does nothing.
        lastVisiblePosition = Integer.MAX_VALUE;
        for (int i = 0; i < itemBounds.size(); ++i)
        {
            ScrollOffset sO = itemBounds.get(i);
            if (this.getHeight()+t <= sO.getX())
            {
              lastVisiblePosition = Math.min(lastVisiblePosition, itemBounds.indexOfValue(sO));
            }
        }
        Logger.trace("FamAGVerticalDataFeed", String.format("Last Position: %d", lastVisiblePosition));
        this.recycleViews(lastVisiblePosition, adapter.getCount());
    }
    Logger.debug("FamAGVerticalDataFeed2", String.format("mRecycledViews size: %d", recycledViews.size()));
    Logger.debug("FamAGVerticalDataFeed", "onScrollChangedFinished");
  }
  
  /**
   * For a BaseComponent item, pops a pooled view of its type, if any, as convertView; other items
   * always get a new view. The result is recorded as visible and laid out.
   */
  private View obtainView(int position)
  {
      View converView = null;
      if(adapter.getItem(position) instanceof BaseComponent)
      {
        int type = ((Component)adapter.getItem(position)).getViewType();
        
        while(type>=recycledViews.size())
        {
          recycledViews.add(new Stack<View>());
        }
        Stack<View> s = recycledViews.get(type);
        if (s.isEmpty())
          converView=null;
        else
        {
          converView = s.pop();
        }
        visibleViews.put(position, adapter.getView(position, converView, this));
        
      }
      else
      {
        visibleViews.put(position, adapter.getView(position, null, this));
      }
      // attached is true only when a pooled view was offered, so a view built from nothing is
      // always added, not reattached.
      addAndLayoutView(position, visibleViews.get(position), (converView!=null));
      Logger.trace("FAMAGVerticalDataFeed5", "Added view id is: %s"+visibleViews.get(position));

      return visibleViews.get(position);
  }

  /**
   * Covers positions start to end-1: each loaded view is detached rather than removed so it can be
   * reattached later, then pooled by type and dropped from visibleViews. Every loaded view must be
   * an AGViewParent whose descriptor is a Component, or the casts fail.
   */
  private void recycleViews(int start, int end)
  {
    for (int i = start; i < end; ++i)
    {
      if (visibleViews.get(i) != null)
      {
        detachViewFromParent(visibleViews.get(i));
        Logger.trace("FAMAGVerticalDataFeed5", "Removed view id is: %s"+visibleViews.get(i));
        // "loadmore" items are not reused
        if(!((Component)((AGViewParent)visibleViews.get(i)).getDescriptor()).getId().contains("loadmore"))
        {
          int type = ((Component)((AGViewParent)visibleViews.get(i)).getDescriptor()).getViewType();
          // Appends empty stacks until the type can index the list: type 2 on a list of size 1
          // adds two.
          while(recycledViews.size()<=type)
          {
            recycledViews.add(new Stack<View>());
          }
          recycledViews.get(type).push(visibleViews.get(i));
        }
        visibleViews.remove(i);
      }
    }
  }
}
