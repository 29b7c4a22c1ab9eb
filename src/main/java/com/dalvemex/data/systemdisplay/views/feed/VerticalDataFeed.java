/*
 * Shows a scrolling row of cells from a DataAdapter, keeping attached only the cells near the
 * viewport and reusing detached ones. Cell geometry comes from each item's ViewCalcDesc for the
 * current screen id: computeCellBounds turns it into start and end offsets, and attachChild turns
 * it into a manual layout. On load, rebuildViews posts a ChildLoader for each cell starting inside
 * the row width and then a NotifyTask, so both run later on the view's message queue in that
 * order. onScrollChanged then loads cells ahead of the scroll through loadView and passes cells
 * that left the viewport to recycleViews, which stacks them by view type for loadView to reuse.
 */
package com.dalvemex.data.systemdisplay.views.feed;

import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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

public class VerticalDataFeed extends BaseDataFeed {

    /**
     * A Stack of detached views for each item view type, given by
     * {@link Component#getViewType()}. Views are pushed here when they are
     *     recycled and reused in {@link #loadView(int) }
     */
    List<Stack<View>> recycledViews;

    /**
     * Start (x) and end (y) offset of each cell along the scroll axis, keyed by adapter position
     * from 0; rebuilt on load and on every layout pass.
     */
    SparseArray<ScrollOffset> cellBounds = new SparseArray<>();

    /**
     * A sparse array of the views currently attached to this view, keyed by their adapter position
     */
    SparseArray<View> childViews;

    /**
     * Calc descriptor of this feed for the current screen; its width is the viewport extent used
     * when loading cells at load and on scroll.
     */
    ViewCalcDesc rowDescriptor;

    SystemDisplay systemDisplay;

    DataAdapter adapter;

    /**
     * firstVisible lasts between scroll events: when scrolling right and no cell contains l, its
     * previous value decides which cells are recycled.
     */
    private int firstVisible;
    private int lastVisible;

    /**
     * Told, after the cells posted at load are attached, that the feed changed.
     */
    interface ChangeListener {
        void onChanged(VerticalDataFeed feed);
    }

    /**
     * Receiver for NotifyTask; while it is null, notifications are dropped.
     */
    ChangeListener listener;

    public VerticalDataFeed(SystemDisplay aParentDisplay, BaseComponent aDescriptor) {
        super(aParentDisplay, aDescriptor);

        rowDescriptor = aDescriptor.getContainerCalcDesc(Long.valueOf(aParentDisplay.getScreenId()));
        systemDisplay = aParentDisplay;

        // Until setAdapter is called, the items are the descriptor's own children wrapped in a
        // ListDataFeed.
        adapter = new ListDataFeed(aDescriptor.getChildren(), systemDisplay);
        recycledViews = new ArrayList<>();

        rebuildViews();
        scheduleLayout();
    }

    /**
     * Replaces the item source and reloads the attached cells; the recycled stacks are kept, so
     * views stacked under the old adapter can be handed to the new one by view type.
     */
    public void setAdapter(DataAdapter adapter) {
        this.adapter = adapter;

        rebuildViews();
        scheduleLayout();
    }


    /**
     * Computes the start and end offset of every cell
     */
    private void computeCellBounds(){
        // Rebuilt only when items exist; with none, the previous bounds stay. Example: positionX
        // 100, marginTop 4 and width 50 give start 104 and end 154.
        if(adapter != null && adapter.getCount()>0){
            cellBounds = new SparseArray<>();
            for (int i = 0; i < adapter.getCount(); i++) {
                long screenId = getSystemDisplay().getScreenId();
                ViewCalcDesc tempDesc = (ViewCalcDesc) adapter.getItem(i).getCalcDesc(Long.valueOf(screenId));
                int cellOffsetTop = (int) Math.round(tempDesc.getPositionX() + tempDesc.getMarginTop());
                int cellOffsetBottom =(int) Math.round(cellOffsetTop + tempDesc.getWidth());
                cellBounds.put(i,new ScrollOffset(cellOffsetTop,cellOffsetBottom));
            }
        }
    }
    private void rebuildViews() {

        // With a null or empty adapter, nothing is removed or loaded and only the notification is
        // posted.
        if (adapter != null && adapter.getCount()>0) {
            removeAllViews();
            childViews = new SparseArray<>(adapter.getCount());
            computeCellBounds();
            // Initially the cells starting inside the row width are added to this ViewGroup's children
            for (int i = 0; i < cellBounds.size() && cellBounds.get(i).getX() < rowDescriptor.getWidth() ; i++) {
                post(new ChildLoader(this,i));
            }
        }
        scheduleLayout();
    }

    private void scheduleLayout() {
        post(new NotifyTask(this));
    }

    /**
     * Inserts child at index 0 of this group and lays it out by hand from the parent's and the
     * item's calc descriptors; recycled says the view came from a stack.
     */
    void attachChild(int position, View child, boolean recycled) {

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT,Gravity.NO_GRAVITY);

        Logger.trace(this.getClass().getSimpleName(), String.format("Child added on index: %d", position));

        // A recycled view that still has a Handler is reattached with attachViewToParent; any
        // other view is added with addViewInLayout without requesting a layout, since it is laid
        // out below.
        if (recycled && child.getHandler() != null)
            attachViewToParent(child, 0, lp);
        else
            addViewInLayout(child, 0, lp, true);

        Component columnView = (Component) adapter.getItem(position);
        ViewCalcDesc parentDesc = (ViewCalcDesc) getDescriptor().getCalcDesc(Long.valueOf(systemDisplay.getScreenId()));
        ViewCalcDesc childDesc = columnView.getViewCalcDesc(Long.valueOf(systemDisplay.getScreenId()));

        // The left offset adds the parent's paddingTop, the rounded parent border, the child's
        // positionX and its marginTop; the top offset adds paddingRight, positionY and marginRight
        // in the same way.
        double positionX0 = parentDesc.getPaddingTop() + Math.round(parentDesc.getBorder()) + childDesc.getPositionX() + childDesc.getMarginTop();
        double positionY0 = parentDesc.getPaddingRight() + Math.round(parentDesc.getBorder()) + childDesc.getPositionY() + childDesc.getMarginRight();
        // Width and height are the rounded far edge minus the rounded near edge, each including
        // twice the rounded border. Example: width 50.4, border 1.2 and offset 10.3 give
        // round(62.7) - round(10.3) = 63 - 10 = 53.
        int viewRight = (int) (Math.round(childDesc.getWidth() + 2 * Math.round(childDesc.getBorder()) + positionX0) - Math.round(positionX0));
        int viewBottom = (int) (Math.round(childDesc.getHeight() + 2 * Math.round(childDesc.getBorder()) + positionY0) - Math.round(positionY0));
        int viewLeft = (int) Math.round(parentDesc.getPaddingTop() + Math.round(parentDesc.getBorder()) + Math.round(childDesc.getPositionX()) + childDesc.getMarginTop());
        int viewTop = (int) Math.round(parentDesc.getPaddingRight() + Math.round(parentDesc.getBorder()) + Math.round(childDesc.getPositionY()) + childDesc.getMarginRight());
        child.layout(viewLeft, viewTop, viewLeft + viewRight, viewTop + viewBottom);
        invalidate();
    }

    @Override
    public boolean acceptVisitor(ViewVisitor aVisitor) {
        return super.acceptVisitor(aVisitor);
    }

    /**
     * Does not position children, since attachChild already did; it refreshes cellBounds and sets
     * maxWidth and maxHeight to the furthest right and bottom edge, offsets included, of any of
     * the descriptor's children.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        computeCellBounds();

        SystemDisplay display = getSystemDisplay();
        BaseComponent componentRow = (BaseComponent) getDescriptor();
        ContainerCalcDesc descriptorRow = componentRow.getContainerCalcDesc(Long.valueOf(display.getScreenId()));

        // Reset so that the maxima come only from the current children; with no children, both
        // stay 0.
        maxHeight = 0;
        maxWidth = 0;

        Component[] children = componentRow.getChildren();
        for (Component componentCell : children) {
            ViewCalcDesc descriptorCell = componentCell.getCalcDesc(Long.valueOf(systemDisplay.getScreenId()));
            double cellOffsetRowHeight = descriptorRow.getPaddingRight() + Math.round(descriptorRow.getBorder()) + descriptorCell.getPositionY() + descriptorCell.getMarginRight();
            double cellOffsetRowWidth = descriptorRow.getPaddingTop() + Math.round(descriptorRow.getBorder()) + descriptorCell.getPositionX() + descriptorCell.getMarginTop();
            int currentCellHeight = (int) (Math.round(descriptorCell.getHeight() + 2 * Math.round(descriptorCell.getBorder()) + cellOffsetRowHeight) - Math.round(cellOffsetRowHeight));
            int currentCellOffsetY = (int) Math.round(descriptorRow.getPaddingRight() + Math.round(descriptorRow.getBorder()) + Math.round(descriptorCell.getPositionY()) + descriptorCell.getMarginRight());
            int currentCellOffsetX = (int) Math.round(descriptorRow.getPaddingTop() + Math.round(descriptorRow.getBorder()) + Math.round(descriptorCell.getPositionX()) + descriptorCell.getMarginTop());
            // This width already includes the cell's x offset, which makes it the cell's right
            // edge; the height gets its y offset added on the next line.
            int currentCellWidth = (int) (Math.round(descriptorCell.getWidth() + 2 * Math.round(descriptorCell.getBorder()) + cellOffsetRowWidth) - Math.round(cellOffsetRowWidth)) + currentCellOffsetX;
            currentCellHeight += currentCellOffsetY;
            if (currentCellHeight > maxHeight) {
                maxHeight = currentCellHeight;
            }
            if (currentCellWidth > maxWidth) {
                maxWidth = currentCellWidth;
            }
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        Logger.log("FamAGVerticalDataFeed","onScrollChangedStarted");
        Logger.log("FamAGVerticalDataFeed", String.format("Left: %d, Top: %d, OldLeft: %d, OldTop: %d",l,t,oldl,oldt));

        // Negative when l grew, meaning the content moved left; zero changes nothing.
        int scroll = oldl - l;
        if (scroll < 0) {
            // Content moved left (scrolling right).
            // Check whether we should bound a new view at the end (on the right)...
            int last = 0;
            // last becomes the highest attached position, or 0 if no position has a view.
            for (int i = 0; i < childViews.size(); i++) {
                int position = childViews.keyAt(i);
                if (childViews.get(position) != null) {
                    last = Math.max(last, position);
                }
            }
            View lastView = childViews.get(last);

            // Fill the viewport with maximal number of views
            int viewportRight = (int) Math.round(l + rowDescriptor.getWidth());
            Logger.trace("FamAGVerticalDataFeed4",String.format("Last bottom: %d, viewportBottom: %d", lastView.getRight(), viewportRight));
            Logger.trace("FamAGVerticalDataFeed3",String.format("lastPosition is: %d",last));
            // Loads the following positions until the last view's right edge reaches l plus the
            // row width, the adapter runs out, or the next position is already attached. Example:
            // l 300 and row width 400 give 700, so a last view ending at 650 triggers one more
            // load.
            while (lastView.getRight() < viewportRight && adapter != null && adapter.getCount() > (last + 1) && childViews.get(last + 1) == null) {
                lastView = loadView(++last);
            }
            for (int i = 0; i < cellBounds.size(); i++) {

                ScrollOffset scrollOffset = cellBounds.get(i);
                // firstVisible becomes the highest position whose bounds contain l, and keeps its
                // previous value when none does. Every attached cell below it is then recycled.
                if(l >= scrollOffset.getX() && l <= scrollOffset.getY()){
                    firstVisible = i;
                }
            }
            // The range is half-open, so firstVisible itself stays attached.
            recycleViews(0,firstVisible);
        } else if (scroll > 0) {
            // Content moved right (scrolling left).
            // Check whether we should bound a new view at the beginning (on the left)...
            firstVisible = Integer.MAX_VALUE;
            for (int i = 0; i < childViews.size(); i++) {
                int position = childViews.keyAt(i);
                if (childViews.get(position) != null) {
                    firstVisible = Math.min(firstVisible, position);
                }
            }
            View firstView = childViews.get(firstVisible);

            // Fill the viewport with maximal number of views
            int viewportLeft = l;
            Logger.trace("FamAGVerticalDataFeed",String.format("Last bottom: %d, viewportBottom: %d", firstView.getRight(), viewportLeft));
            // Loads the preceding positions while the first view's right edge lies past l and the
            // position before it is free, stopping at position 0.
            while (firstView.getRight() > viewportLeft && firstVisible > 0 && childViews.get(firstVisible - 1) == null) {
                firstView = loadView(--firstVisible);
            }
            // lastVisible becomes the lowest position whose start is at or beyond l plus this
            // view's width; because cellBounds is keyed 0 to count-1, indexOfValue yields that
            // position. If no cell starts there, it stays Integer.MAX_VALUE and recycleViews does
            // nothing.
            lastVisible = Integer.MAX_VALUE;
            for (int i = 0; i < cellBounds.size(); i++) {

                ScrollOffset scrollOffset = cellBounds.get(i);
                if(l+getWidth() <= scrollOffset.getX()){
                    lastVisible = Math.min(lastVisible,cellBounds.indexOfValue(scrollOffset));
                }
            }
            Logger.trace("FamAGVerticalDataFeed",String.format("Last Position: %d",lastVisible));
            recycleViews(lastVisible,adapter.getCount());
        }
        Logger.log("FamAGVerticalDataFeed2", String.format("mRecycledViews size: %d",recycledViews.size()));
        Logger.log("FamAGVerticalDataFeed","onScrollChangedFinished");
    }

    /**
     * Gets the view for position from the adapter, offering a stacked view of the same view type
     * when the item is a BaseComponent, then attaches the view and returns it.
     */
    private View loadView(int position) {

        View oldView = null;

        if (adapter.getItem(position) instanceof BaseComponent) {
            int viewType = ((Component) adapter.getItem(position)).getViewType();

            // Grow the Stacks array if len is higher than current number of columnView types
            while (viewType >= recycledViews.size()) {
                recycledViews.add(new Stack<View>());
            }

            // After the growth, viewType 2 with one stack present has stacks 0 to 2, so this get
            // stays in range.
            Stack<View> recycledViewsStack = recycledViews.get(viewType);

            oldView = recycledViewsStack.isEmpty() ? null : recycledViewsStack.pop();
            // The adapter receives oldView to reuse, or null when the stack is empty.
            childViews.put(position, adapter.getView(position, oldView, this));
        } else {
            childViews.put(position, adapter.getView(position, null, this));
        }
        // recycled is true only when a stacked view was popped; items that are not a BaseComponent
        // are never offered one.
        attachChild(position, childViews.get(position), oldView != null);
        Logger.trace("FAMAGVerticalDataFeed5","Added view id is: %s" +String.valueOf(childViews.get(position)));
        return childViews.get(position);
    }

    /**
     * Detaches each attached cell in the half-open range [firstPosition, lastPosition) and drops
     * it from childViews; each of these views must be an AGViewParent whose descriptor is a
     * Component.
     */
    private void recycleViews(int firstPosition,int lastPosition) {

        for (int i = firstPosition; i < lastPosition; i++) {

            if (childViews.get(i) != null) {
                detachViewFromParent(childViews.get(i));
                Logger.trace("FAMAGVerticalDataFeed5","Removed view id is: %s" +String.valueOf(childViews.get(i)));

                // Cells whose descriptor id contains loadmore are detached but never stacked, so
                // loadView cannot offer them again.
                if(!((Component) ((AGViewParent)childViews.get(i)).getDescriptor()).getId().contains("loadmore")){
                    int viewType = ((Component) ((AGViewParent)childViews.get(i)).getDescriptor()).getViewType();

                    // Grow the Stacks array if len is higher than current number of columnView types
                    while (recycledViews.size() <= viewType) {
                        recycledViews.add(new Stack<View>());
                    }

                    recycledViews.get(viewType).push(childViews.get(i));
                }
                // Removed from childViews in either case, so the position counts as free for the
                // next load.
                childViews.remove(i);
            }
        }
    }

}
