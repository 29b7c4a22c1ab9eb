/*
 * A vertical scroll view that hosts a single inner ContentView. The content is laid out from a
 * copy of this component's descriptor with spacing, corners, border, background and click action
 * removed, so those apply only to this outer view. Child views, visitors and index lookups are
 * forwarded to the content view. Each onLayout places the content inside this view's padding and
 * records its right and bottom edges, which DalvemexViewBase turns into the scroll range. Each
 * size change recalculates the content descriptor, restores the outer and inner scroll offsets
 * from ViewTracker, and reapplies the rounded and image backgrounds.
 */
package com.dalvemex.data.systemdisplay.views.feed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.dalvemex.data.layout.CalculatorManager;
import com.dalvemex.data.systemdisplay.SystemDisplay;
import com.dalvemex.data.systemdisplay.ViewTracker;
import com.dalvemex.data.systemdisplay.views.ExtendedViewParentGroup;
import com.dalvemex.data.systemdisplay.views.AGViewParent;
import com.dalvemex.data.systemdisplay.views.background.BackgroundHelper;
import com.dalvemex.data.systemdisplay.views.background.LayoutChangeListener;
import com.dalvemex.data.systemdisplay.views.visitor.ViewVisitor;
import com.dalvemex.data.tree.BaseComponent;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.calc.ContainerCalcDesc;
import com.dalvemex.data.enums.SizeDesc;
import com.dalvemex.data.enums.UnitMode;
import com.dalvemex.helpers.LongRunConstructorTimer;
import com.dalvemex.support.logging.Logger;

import java.security.InvalidParameterException;
import java.util.ArrayList;

public class VerticalContainerView extends VerticalScrollView
{
	/**
	 * The inner view that holds the real children; after construction it is the target of the
	 * child operations below.
	 */
	private ContentView content;

    /**
     * Told at the end of every onLayout; when null, that notification is skipped.
     */
    private LayoutChangeListener layoutListener;

    /**
     * Its alpha is set to 0 in the constructor, so it draws nothing.
     */
    Drawable background = new ColorDrawable(Color.BLACK);

    // ------------------------------------------------------
    // class methods
    // ------------------------------------------------------
    public VerticalContainerView(SystemDisplay systemDisplay, BaseComponent componentView)
    {
        super(systemDisplay, componentView);

        // The time spent here, including building the content view, is subtracted from
        // LongRunConstructorTimer.
        long startTime = System.currentTimeMillis();

        background.setAlpha(0);
        initContent(systemDisplay, componentView);

        long stopTime = System.currentTimeMillis();

        LongRunConstructorTimer.subtractTime(stopTime - startTime);
    }

    @Override
    public String getTag()
    {
        return "FamAGVerticalView2";
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        super.onLayout(changed, l, t, r, b);

        // Positions come from the calculated description for the current screen, not from l, t, r,
        // b.
        ContainerCalcDesc container = ((BaseComponent) getDescriptor()).getStatistic(getSystemDisplay().getScreenId());

        // Both maxima are reset first, so a content view that has shrunk lowers the scroll range
        // instead of keeping an old maximum.
        this.maxChildBottomPosition = this.maxChildRightPosition = 0;

        // The offsets use the same padding-plus-border sums as setPadding. With paddingTop 8,
        // paddingRight 4 and border 2, left is 10 and top is 6. With width 300 and paddingBottom
        // 6, the right edge is 10 + 300 - 6 - 8 = 296.
        int left = (int) Math.round(container.getPaddingTop()) + (int)Math.round(container.getBorder());
        int top = (int) Math.round(container.getPaddingRight()) + (int)Math.round(container.getBorder());
        int right = (int) (left + container.getWidth() - Math.round(container.getPaddingBottom()) - Math.round(container.getPaddingTop()));
        // The inner view's bottom follows the calculated content height, which may exceed this
        // view's height. That overflow sets maxChildBottomPosition and makes vertical scrolling
        // possible. The container keeps that height (ChildrenLayout.setContentHeight) for
        // getInnerWidth; getContentHeight is the width less its side paddings.
        int bottom = (int) Math.round(container.getInnerWidth()) + top;

        // Layout inner content view
        this.content.layout(left, top, right, bottom);

        // After the reset, these checks leave the maxima at bottom and right whenever those are
        // positive. getContentHeight and getContentWidth in DalvemexViewBase build the scroll
        // range from them.
        if (bottom > this.maxChildBottomPosition)
        {
            this.maxChildBottomPosition = bottom;
        }

        if (right > this.maxChildRightPosition)
        {
            this.maxChildRightPosition = right;
        }

        if (layoutListener != null)
            layoutListener.onLayoutChanged(this);

        Logger.log("TouchManager", String.format("vh: %s,  ch: %s,  sc: %s", content.getViewPortHeight(), content.getContentHeight(), content.getScrollYValue()));
    }

    /**
     * Returns the value recorded by the last onLayout.
     */
    @Override
    public int getMaxChildBottomPosition()
    {
        return maxChildBottomPosition;
    }

    @Override
    public void setBackgroundDrawable(Drawable background)
    {
        super.setBackgroundDrawable(background);
        // The superclass call may replace the padding with the drawable's own. Calling setPadding
        // afterwards restores the descriptor-based values, since the zeros passed here are
        // ignored.
        setPadding(0, 0, 0, 0);
    }

    /**
     * Every argument is overwritten: each side becomes one calculated padding plus the border.
     * Left comes from paddingTop, top from paddingRight, right from paddingBottom and bottom from
     * paddingLeft. Paddings top 8, right 4, bottom 6, left 2 with border 2 give 10, 6, 8, 4.
     */
    @Override
    public void setPadding(int left, int top, int right, int bottom)
    {
        ContainerCalcDesc container = (ContainerCalcDesc)getDescriptor().getCalcDesc(CalculatorManager.getId());

        left = (int) Math.round(container.getPaddingTop()) + (int)Math.round(container.getBorder());
        top = (int) Math.round(container.getPaddingRight()) + (int)Math.round(container.getBorder());
        right = (int) Math.round(container.getPaddingBottom()) + (int)Math.round(container.getBorder());
        bottom = (int) Math.round(container.getPaddingLeft()) + (int)Math.round(container.getBorder());

        super.setPadding(left, top, right, bottom);
    }

    // ------------------------------------------------------
    // local methods
    // ------------------------------------------------------

    private void initContent(SystemDisplay display, BaseComponent desc)
    {
        setPreventBaseOnLayoutCalling(true);

        // Create new content view
        this.content = new ContentView(this, display, createContentDescriptor());

        // Attach inner content view
        this.content.setSoundEffectsEnabled(false);

        // The content becomes the first child, which removeChildViewAt reaches through
        // getChildAt(0).
        this.addView(content);

        this.setDrawingCacheEnabled(false);

        this.setWillNotCacheDrawing(true);
    }

    BaseComponent createContentDescriptor()
    {
        BaseComponent descriptor = ((BaseComponent)getDescriptor());

        SystemDisplay display = getSystemDisplay();

        // Zeroing these on the copy keeps margins, padding, corners, border, background and the
        // click action on the outer view, so they are not applied a second time to the content.
        BaseComponent contentDescriptor = descriptor.copyBaseComponent();

        contentDescriptor.setMarginLeft(new SizeDesc(0, UnitMode.VALUE_0));
        contentDescriptor.setMarginRight(new SizeDesc(0, UnitMode.VALUE_0));

        contentDescriptor.setMarginTop(new SizeDesc(0, UnitMode.VALUE_0));
        contentDescriptor.setMarginBottom(new SizeDesc(0, UnitMode.VALUE_0));

        contentDescriptor.setPaddingLeft(new SizeDesc(0, UnitMode.VALUE_0));
        contentDescriptor.setPaddingRight(new SizeDesc(0, UnitMode.VALUE_0));

        contentDescriptor.setPaddingTop(new SizeDesc(0, UnitMode.VALUE_0));
        contentDescriptor.setPaddingBottom(new SizeDesc(0, UnitMode.VALUE_0));

        contentDescriptor.setRadiusTopLeft(new SizeDesc(0, UnitMode.VALUE_0));
        contentDescriptor.setRadiusTopRight(new SizeDesc(0, UnitMode.VALUE_0));

        contentDescriptor.setRadiusBottomLeft(new SizeDesc(0, UnitMode.VALUE_0));
        contentDescriptor.setRadiusBottomRight(new SizeDesc(0, UnitMode.VALUE_0));

        contentDescriptor.setOnClick(null);

        contentDescriptor.setBackgroundColor(0);

        contentDescriptor.setBorder(new SizeDesc(0, UnitMode.VALUE_0));

        // The copy gets its own calculated results from this view's calculated width and height,
        // so the content view has dimensions when it is built. onSizeChanged repeats the same
        // three calls with the real size.
        CalculatorManager calculator = (CalculatorManager) display.getLayoutCalculator();
        ContainerCalcDesc container = descriptor.getStatistic(display.getScreenId());

        calculator.calculateVertical(contentDescriptor, container.getWidth(), container.getWidth());
        calculator.calculateHorizontal(contentDescriptor, container.getHeight(), container.getHeight());
        calculator.calculateBounds(contentDescriptor);

        return contentDescriptor;
    }

    /**
     * Reapplies the rounded background and reloads the image background at the current width and
     * height. addContentView calls it after each view it adds.
     */
    private void updateLayoutBounds()
    {
        SystemDisplay display = getSystemDisplay();

        BackgroundHelper.applyRoundedBackground(this);

        BackgroundHelper.loadImageBackground(display.getDataProvider().getApplicationId(),
                                             display.getUniqueIdHolder(),
                                             this,
                                             this.getWidth(),
                                             this.getHeight());
    }

    @Override
    public AGViewParent getAGViewParent()
    {
        // A detached view has a null parent, so like any parent that is not an AGViewParent it
        // makes this throw.
        ViewParent parent = getParent();
        if (parent instanceof AGViewParent)
            return (AGViewParent)parent;
        else
            throw new InvalidParameterException("Parent of IAGView object have to implement IAGView interface");
    }

    @Override
    public boolean acceptVisitor(ViewVisitor visitor)
    {
        // The content view gets the visitor first, and this view is passed to visit only when that
        // returns false. The first true result is what gets returned.
        return getChildView().acceptVisitor(visitor) ? true : visitor.visit(this);
    }

    @Override
    public void setLayoutChangeListener(LayoutChangeListener listener)
    {
        layoutListener = listener;
    }

    private AGViewParent getChildView()
    {
        return this.content;
    }

    @Override
    public ArrayList<AGViewParent> getChildrenViews()
    {
        // Child lists and child changes go to the content view, not to this view's own children.
        return content.getChildrenViews();
    }

    @Override
    public void addChildView(AGViewParent agViewParent)
    {
        this.content.addChildView(agViewParent);
    }

    /**
     * Throws InvalidParameterException when the content view is not an ExtendedViewParentGroup.
     */
    @Override
    public void insertChildView(AGViewParent agViewParent, int position)
    {
        AGViewParent child = getChildView();

        if (child instanceof ExtendedViewParentGroup)
        {
            ExtendedViewParentGroup viewCollection = (ExtendedViewParentGroup)child;

            viewCollection.insertChildView(agViewParent, position);
        }
        else
        {
            throw new InvalidParameterException("Cannot add child to object which does not implement IAGCollectionView");
        }
    }

    @Override
    public void removeChildView(AGViewParent agViewParent)
    {
        this.content.removeChildView(agViewParent);
    }

    public boolean isInteractive()
    {
        return false;
    }

    @Override
    public void removeChildViewAt(int position)
    {
        // Unlike insertChildView, this looks at the first child directly. It does nothing, and
        // throws nothing, when that child is not an ExtendedViewParentGroup.
        View childView = getChildAt(0);

        if (childView instanceof ExtendedViewParentGroup)
        {
            ExtendedViewParentGroup collectionView = (ExtendedViewParentGroup)childView;

            collectionView.removeChildViewAt(position);
        }
    }

    @Override
    public int indexOfComponent(Component child)
    {
        AGViewParent childView = getChildView();

        if (childView instanceof ExtendedViewParentGroup)
        {
            ExtendedViewParentGroup viewCollection = (ExtendedViewParentGroup)childView;

            return viewCollection.indexOfComponent(child);
        }

        throw new InvalidParameterException("addChildView");
    }

    public void addContentView(View view)
    {
        // Adds the view straight into the content's view hierarchy, bypassing addChildView, then
        // refreshes the backgrounds.
        this.content.addView(view);

        updateLayoutBounds();
    }

    @Override
    public void onClick(View v)
    {
        // When the component has its own action, transparency is applied as needed and the action
        // is executed. Otherwise the click goes to an AGViewParent parent with the original view,
        // and is dropped for any other parent.
        Component descriptor = (Component)getDescriptor();

        // check if has attached action
        if (descriptor.getOnClick() != null)
        {
            BackgroundHelper.applyTransparencyIfNeeded(descriptor, this);

            getSystemDisplay().getDataProvider().executeAction(descriptor);
        }
        else // send to parent view
        {
            ViewParent parent = getParent();
            if (parent instanceof AGViewParent)
            {
                AGViewParent agViewParent = (AGViewParent) parent;

                agViewParent.onClick(v);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);

        SystemDisplay systemDisplay = this.getSystemDisplay();

        // The content descriptor is recalculated against the new w and h, with the same three
        // calls in the same order as in createContentDescriptor.
        systemDisplay.getLayoutCalculator().calculateVertical(this.content.getDescriptor(), w, w);
        systemDisplay.getLayoutCalculator().calculateHorizontal(this.content.getDescriptor(), h, h);
        systemDisplay.getLayoutCalculator().calculateBounds(this.content.getDescriptor());

        // restore inner and outer scroll positions
        String tag = String.format("%s-%s", getTag(), getDescriptor().toString());
        // The inner key uses the literal prefix "null" with the content descriptor's text, so the
        // restore works only if the content's scroll position was stored under that same key.
        String tag2 = String.format("%s-%s", "null", this.content.getDescriptor().toString());

        ViewTracker tracker = ViewTracker.getInstance();

        // The stored width and height are read as x and y, the order in which
        // DalvemexViewBase.onScrollChanged stores them. The content is scrolled before this view.
        this.content.scrollTo(
                              tracker.getWidth(tag2),
                              tracker.getHeight(tag2));

        this.scrollTo(
                      tracker.getWidth(tag),
                      tracker.getHeight(tag));

        Logger.log("FREE", String.format("FREESCROLL\toutter get w %s, tag = %s value %s",this.getClass().getSimpleName(), tag, tracker.getHeight(tag)));
        Logger.log("FREE", String.format("FREESCROLL\tinner get w %s, tag = %s value %s",this.content.getClass().getSimpleName(), tag2, tracker.getHeight(tag2)));

        SystemDisplay display = getSystemDisplay();

        // Uses the new w and h rather than getWidth and getHeight, as updateLayoutBounds does.
        BackgroundHelper.applyRoundedBackground(this);

        BackgroundHelper.loadImageBackground(display.getDataProvider().getApplicationId(),
                                             display.getUniqueIdHolder(),
                                             this,
                                             w,
                                             h);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params)
    {
        if (params instanceof FrameLayout.LayoutParams)
        {
            // Margins on FrameLayout params are zeroed in place on the caller's object, so no
            // margin offsets this view; other param types pass through unchanged.
            FrameLayout.LayoutParams flparams = (FrameLayout.LayoutParams)params;

            flparams.setMargins(0, 0, 0, 0);
        }

        super.setLayoutParams(params);
    }
}
