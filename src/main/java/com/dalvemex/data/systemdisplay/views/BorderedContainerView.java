/*
 * Draws a container whose content area has a border and rounded corners, places its children at
 * the pixel positions from their layout calculations, and paints inner divider strips between
 * neighbouring children. init and setDescriptor cache the container calc style, the border paint
 * colour and the corner radii, which onDraw and the clip-path code then read. onLayout stores the
 * furthest right and bottom child extents, including this container's border, before it notifies
 * an optional LayoutChangeListener. A click runs the descriptor's own action, or else passes up to
 * a parent that implements AGViewParent.
 */
package com.dalvemex.data.systemdisplay.views;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.BaseComponent;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.calc.ContainerCalcDesc;
import com.dalvemex.data.calc.ViewCalcDesc;
import com.dalvemex.data.description.BorderFrame;
import com.dalvemex.data.description.FlowDesc;
import com.dalvemex.data.description.FormDesc;
import com.dalvemex.data.description.GridDesc;
import com.dalvemex.data.description.GradientFrame;
import com.dalvemex.data.description.PanelDesc;
import com.dalvemex.data.description.RoundFrame;
import com.dalvemex.data.description.TabDesc;
import com.dalvemex.data.description.TableDesc;
import com.dalvemex.data.systemdisplay.SystemDisplay;
import com.dalvemex.data.systemdisplay.views.background.BackgroundHelper;
import com.dalvemex.data.systemdisplay.views.background.LayoutChangeListener;
import com.dalvemex.helpers.LongRunConstructorTimer;
import com.dalvemex.helpers.ViewsConstructorsTimer;
import com.dalvemex.helpers.drawing.BorderDrawer;
import com.dalvemex.support.logging.Logger;

public class BorderedContainerView extends RecyclableItemView {

	/**
	 * Called at the end of every onLayout, after the max child positions are final. When it is
	 * null, no notification is sent.
	 */
	public LayoutChangeListener layoutChangeListener;
	/**
	 * Recomputed on each onLayout pass from child edges plus trailing margins plus this
	 * container's rounded border, and exposed through the two getters.
	 */
	protected int maxChildRightPosition = 0, maxChildBottomPosition = 0;
	private Paint paint = new Paint();
	private Path clipPath = new Path();
	/**
	 * Cached container calc for the current screen, refreshed by init and setDescriptor. onLayout
	 * and onMeasure read a fresh copy from the descriptor instead.
	 */
	private ContainerCalcDesc style;
	/**
	 * Reused by onDraw on every frame so that no new object is allocated there. The size set in
	 * init is overwritten on the first draw.
	 */
	private RectF contentRect = new RectF(0, 0, 0, 0);
	private Rect drawingRect = new Rect();
	/**
	 * Built by clipToPadding and cleared in onSizeChanged.
	 */
	private Rect clipRect;
	private BaseComponent descriptor;
	/**
	 * Holds the drawable given to setBackgroundDrawable, which is not forwarded to super. onDraw
	 * paints it through BorderDrawer.
	 */
	private Drawable backgroundDrawable;
	private float[] cornerRadii;
	private SystemDisplay systemDisplay;
	
	public BorderedContainerView(SystemDisplay systemDisplay, BaseComponent descriptor) {
		super(systemDisplay, descriptor);
		// The start time is taken after the super constructor, so only init is timed. Its duration
		// is added to one timer and subtracted from the other.
		long startTime = System.currentTimeMillis();
		
		init(systemDisplay, descriptor);
		
		long elapsedTime = System.currentTimeMillis() - startTime;
		ViewsConstructorsTimer.addExecutionTime(elapsedTime);
		LongRunConstructorTimer.subtractTime(elapsedTime);
	}
	
	private void init(SystemDisplay systemDisplay, BaseComponent descriptor) {
		// Routes clicks to this class's own onClick.
		setOnClickListener(this);
		this.descriptor = descriptor;
		style = descriptor.getContainerCalc(systemDisplay.getScreenId());
		BackgroundHelper.applyRoundedBackground(this);
		// Loads the image at the calculated size, truncated to int. onSizeChanged reloads it at
		// the real pixel size.
		BackgroundHelper.loadImageBackground(
				systemDisplay.getDataProvider().getApplicationId(), systemDisplay.getUniqueIdHolder(),
				this,
				(int)style.getWidth(),
				(int)style.getHeight());
		// Lets onDraw run even if the base class had turned drawing off. Without onDraw, no
		// borders or inner dividers would appear.
		setWillNotDraw(false);
		paint.setColor(BackgroundHelper.colorToRgb(this.descriptor.getBorderColor()));
		contentRect = new RectF(0, 0,
				(int)Math.round(style.getWidth()),
				(int)Math.round(style.getHeight()));
		cornerRadii = BackgroundHelper.getCornerRadii(style);
		// onLayout and setDescriptor read this field, so it must be set before either of them
		// runs.
		this.systemDisplay = systemDisplay;
	}				 
	
	@Override
	protected void onSizeChanged (int w, int h, int oldw, int oldh){
		super.onSizeChanged(w, h, oldw, oldh);
		// Reapplies the rounded background and the image for the new pixel size. Clearing clipRect
		// makes clipToPadding rebuild it on the next draw.
		BackgroundHelper.applyRoundedBackground(this);
		BackgroundHelper.loadImageBackground(
				getSystemDisplay().getDataProvider().getApplicationId(), getSystemDisplay().getUniqueIdHolder(),
				this,
				getWidth(),
				getHeight());
		clipRect = null;
	}
	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		
		SystemDisplay systemDisplay = getSystemDisplay();
		BaseComponent descriptor = (BaseComponent)getDescriptor();
		
		// These collect the furthest child right and bottom edges, each including that child's
		// trailing margin.
		double minX = 0;
		double minY = 0;
		
		ContainerCalcDesc style = descriptor.getContainerCalc(systemDisplay.getScreenId());
		setPadding(
				(int) Math.round(style.getPaddingTop()),
				(int) Math.round(style.getPaddingRight()),
				(int) Math.round(style.getPaddingBottom()),
				(int) Math.round(style.getPaddingLeft()));
		
		// Reset before the loop so that children that have moved or shrunk can lower the stored
		// extents.
		maxChildBottomPosition = 0;
		maxChildRightPosition = 0;
		int childCount = getChildCount();
		Component[] descChildren = descriptor.getChildren();
		
		// View i is paired by position with descriptor child i, and only indexes present in both
		// are placed. Each child view must implement AGViewParent, or the cast below throws.
		for (int i = 0; i < Math.min(childCount, descChildren.length); i++) 
		{
			View v  = getChildAt(i);
			
			if(i > descChildren.length)
				continue;
			
			ViewCalcDesc style2 = ((AGViewParent)v).getDescriptor().getViewCalc(this.systemDisplay.getScreenId());
			
			// Size is computed as round(size + offset) - round(offset), so that both edges round
			// the same way as the position. For example, offset 10.4, width 20.3 and border 0 give
			// round(30.7) - 10 = 21, not round(20.3) = 20. The child box includes its border on
			// both sides.
			double maxOffsetX1 = style.getPaddingTop() + Math.round(style.getBorder()) + style2.getX() + style2.getMarginTop();
			double maxOffsetY1 = style.getPaddingRight() + Math.round(style.getBorder()) + style2.getY() + style2.getMarginRight();
			int width = (int)(Math.round(style2.getWidth() + 2L * Math.round(style2.getBorder()) + maxOffsetX1) - Math.round(maxOffsetX1));
			int height = (int)(Math.round(style2.getHeight() + 2L * Math.round(style2.getBorder()) + maxOffsetY1) - Math.round(maxOffsetY1));
			
			int left = (int) Math.round(style.getPaddingTop() + Math.round(style.getBorder()) + Math.round(style2.getX()) + style2.getMarginTop());
			int top = (int) Math.round(style.getPaddingRight() + Math.round(style.getBorder()) + Math.round(style2.getY()) + style2.getMarginRight());
			int right = width + left;
			int bottom = height + top;
			
			v.layout(left, top, right, bottom);
			
			// The extent includes the child's trailing margin, unlike maxChildBottomPosition,
			// which uses the bare edge.
			minY = (int) Math.max(Math.round(bottom + style2.getMarginBottom()), minY);
			minX = (int) Math.max(Math.round(style2.getMarginLeft() + right), minX);
			
			if (bottom > maxChildBottomPosition) {
				maxChildBottomPosition = bottom;
			}
			if (right > maxChildRightPosition) {
				maxChildRightPosition = right;
			}
		}
		// The container border is added once. For example, a child bottom of 120 with margin 4 and
		// border 2 gives 126.
		minY = (int)((int)minY + Math.round(this.style.getBorder()));
		minX = (int)((int)minX + Math.round(this.style.getBorder()));
		
		// This overwrites the bare-edge maxima from the loop, so the getters return extents that
		// include margins and the border.
		maxChildBottomPosition = (int)minY;
		maxChildRightPosition = (int)minX;
		
		if(layoutChangeListener != null) {
			layoutChangeListener.onLayoutChanged(this);
		}
	}
	
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		SystemDisplay systemDisplay = getSystemDisplay();
		BaseComponent descriptor = (BaseComponent)getDescriptor();
		
		ContainerCalcDesc style = descriptor.getContainerCalc(systemDisplay.getScreenId());
		
		double maxOffsetX = style.getPaddingTop() + style.getBorder() + style.getX() + style.getMarginTop();
		double maxOffsetY = style.getPaddingRight() + style.getBorder() + style.getY() + style.getMarginRight();
		// Uses the same round(size + offset) - round(offset) step as onLayout, applied to the
		// container's inner size.
		int height = (int)(Math.round(style.getInnerWidth() + maxOffsetY) - Math.round(maxOffsetY));
		int width = (int)(Math.round(style.getInnerHeight() + maxOffsetX) - Math.round(maxOffsetX));
		Logger.log("TestRenderer", String.format("%s TestRenderera %d x %d", descriptor.getName(), width, height));
		// This call replaces the size that super.onMeasure recorded just above.
		setMeasuredDimension(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));		
	}
	
	@Override
	public Path getBackgroundClipPath() {
		// Returns a new rounded-rect path each call. The path is inset by the rounded border from
		// the drawing rect's top-left corner and uses the style's corner radii.
		Path p = new Path();
	    Rect bounds = new Rect();
	    getDrawingRect(bounds);
	    RectF rect = new RectF(bounds.left + (int) Math.round(style.getBorder()), bounds.top + (int) Math.round(style.getBorder()),
	    		bounds.left + (int) Math.round(style.getContentHeight() + style.getBorder()),
	    		bounds.top + (int) Math.round(style.getContentWidth() + style.getBorder()));
	    p.addRoundRect(rect, BackgroundHelper.getCornerRadii(style), Path.Direction.CW);
		return p;
	}
	
	@Override
	public void setLayoutChangeListener(LayoutChangeListener listener) {
		layoutChangeListener = listener;		
	}

	@Override
	public void applyBackground(Drawable drawable) {
		// Calls super's setter directly, which skips the override below, so the drawable becomes
		// the View's own background.
		super.setBackgroundDrawable(drawable);
	}
	
	/**
	 * Always false here, so onDraw always draws the borders and clips to the rounded content.
	 * Subclasses can override it.
	 */
	public boolean shouldClipBackground() {
		return false;
	}
	
	@Override
	public void setBackgroundDrawable(Drawable drawable) {
		// The drawable returned by the helper is only stored here. onDraw draws it, not the View's
		// background machinery.
		drawable = BackgroundHelper.applyBackgroundIfSmall(this,  drawable);
		backgroundDrawable = drawable;
	}
	
	public int getMaxChildRightPosition() {
		return maxChildRightPosition;
	}
	
	public int getMaxChildBottomPosition() {
		return maxChildBottomPosition;
	}

	@Override
	public void onClick(View arg0) {			
		// With an action set, the view first applies the helper's transparency feedback and then
		// runs the action through the data provider.
		if(descriptor.getOnClick() != null) {
			BackgroundHelper.applyTransparencyIfNeeded(descriptor, this);
			getSystemDisplay().getDataProvider().executeAction(descriptor);
		}
		else {
			// without an own action the click is passed on to the parent view
			ViewParent parent = this.getParent();
			// If the parent does not implement AGViewParent, the click is dropped.
			if(parent instanceof AGViewParent)
			{
				((AGViewParent)parent).onClick(arg0);
			}
		}
	}
	
	@Override 
	protected void onDraw(Canvas canvas) {
		// addRoundRect appends to the path, so the reset stops the rectangles from piling up
		// across frames.
		clipPath.reset();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setFilterBitmap(true);
		getDrawingRect(drawingRect);
		
		if(!shouldClipBackground())
			BorderDrawer.drawBorders(canvas, this, drawingRect, backgroundDrawable);
		
		if(!shouldClipBackground())
		{
			// The content rect is the drawing rect inset by the rounded border on each side. The
			// path clip keeps later painting inside the rounded corners.
			contentRect.set(
					drawingRect.left + Math.round(style.getBorder()), drawingRect.top + (int)Math.round(style.getBorder()),
					drawingRect.right - (int)Math.round(style.getBorder()), drawingRect.bottom - (int)Math.round(style.getBorder())
				);
			
			clipPath.addRoundRect(contentRect, cornerRadii, Path.Direction.CW);
			BackgroundHelper.clipPathIfSupported(canvas, clipPath);
		}
		
		// The save comes after the path clip, so restoreToCount removes only the padding clip, and
		// the path clip stays in place.
		int checkPoint = canvas.save();
		
		// Dividers need a positive inner border and at least two child views.
		if (style.getInnerBorder() > 0 && getChildCount() > 1) {
			clipToPadding(canvas);		
					
			SystemDisplay display = getSystemDisplay();
			Component[] descChilds = descriptor.getChildren();
			// Iterates over the descriptor's children, not the views, and skips null entries.
			int length = descChilds.length;
			
			// inner borders are drawn between neighbouring children, so the last child is skipped
			for(int i = 0; i < length - 1; i ++) {
				if(descChilds[i] == null) {
					continue;
				}
				ViewCalcDesc viewCalc = descChilds[i].getCalc(display.getScreenId());				
				// The descriptor type chooses the strip orientation, checked in this order. Types
				// that match none of the three groups draw no dividers.
				if (isHorizontalDescriptor(descriptor)) {
					drawVerticalBorder(canvas, viewCalc);
				} else if (isVerticalDescriptor(descriptor)){
					drawHorizontalBorder(canvas, viewCalc);
				} else if (isSpecialDescriptor(descriptor)){
					drawVerticalBorder(canvas, viewCalc);
				}
				
			}
		}
		canvas.restoreToCount(checkPoint);
	}

	private void clipToPadding(Canvas canvas) {
		// Clips only when at least one rounded padding is positive. The rect is inset by the
		// border plus the padding values.
		int paddingTop = (int)Math.round(style.getPaddingTop());
		int paddingBottom = (int)Math.round(style.getPaddingBottom());
		int paddingLeft = (int)Math.round(style.getPaddingLeft());
		int paddingRight  = (int)Math.round(style.getPaddingRight());
		int border = (int)Math.round(style.getBorder());
		
		if(paddingTop > 0 ||
				paddingRight > 0 ||
				paddingBottom > 0 ||
				paddingLeft > 0) {
			clipRect = new Rect(
					drawingRect.left + border + paddingTop, drawingRect.top + border + paddingRight,
					drawingRect.right - border - paddingBottom, drawingRect.bottom - border - paddingLeft);	
			Logger.log("ClipRect", String.format("%b", true));
			if(clipRect != null) {
				canvas.clipRect(clipRect);
			}	
		}
	}
	/**
	 * Fills a strip in the border colour just below child i and its bottom margin, running from
	 * the container's left inset across the content extent.
	 */
	private void drawVerticalBorder(Canvas canvas, ViewCalcDesc viewCalc) {
		// A fractional inner border such as 0.4 becomes 1.
		double border = style.getInnerBorder();		
		// borders thinner than one pixel are drawn one pixel thick
		if(border > 0 && border < 1)
			border = 1;
		
		// Uses the rounded-difference height plus both child borders. bottomBase later takes the
		// larger of this value and the unrounded height.
		double height = Math.round(viewCalc.getHeight() + viewCalc.getY()) - Math.round(viewCalc.getY()) + 2.0 * viewCalc.getBorder();
		double heightNoRound = viewCalc.getHeight() + 2.0 * viewCalc.getBorder();
		
		double childTop = Math.round(viewCalc.getY()) + viewCalc.getMarginRight() + style.getPaddingRight() + Math.round(style.getBorder());
		double minX = viewCalc.getPaddingTop() + Math.round(viewCalc.getBorder()) + viewCalc.getX() + viewCalc.getMarginTop();
		double maxX = Math.round(Math.max(style.getContentHeight(), 0.0) + minX) - Math.round(minX);
		double left = style.getPaddingTop() + Math.round(style.getBorder());
		double top = childTop + height + viewCalc.getMarginBottom();
		double right = Math.round(maxX + left);
		double bottomBase = Math.max(height, heightNoRound) + childTop + Math.round(viewCalc.getMarginBottom());
		// With border 1, bottomBase 50 and top 50.4, this gives round(101.4) - 50 = 51.
		double bottom = Math.round(Math.max(Math.round(border), border) + bottomBase + top) - Math.round(top);
		Logger.log("TestRenderer", String.format("vertical:left:%s,top:%s,right:%s,bottom:%s", String.valueOf(left), String.valueOf(top), String.valueOf(right), String.valueOf(bottom)));
		canvas.drawRect((float)left, (float)top, (float)right, (float)bottom, paint);
	}
	
	/**
	 * Fills a strip in the border colour just right of child i and its margin, spanning the
	 * container's height extent.
	 */
	private void drawHorizontalBorder(Canvas canvas, ViewCalcDesc viewCalc) {
		double border = style.getInnerBorder();
		// borders thinner than one pixel are drawn one pixel thick
		if(border > 0 && border < 1)
			border = 1;
		
		double width = Math.round(viewCalc.getWidth() + viewCalc.getX()) - Math.round(viewCalc.getX()) + 2.0 * viewCalc.getBorder();
		double widthNoRound = viewCalc.getWidth() + 2.0 * viewCalc.getBorder();
		
		double childLeft = Math.round(viewCalc.getX()) + viewCalc.getMarginTop() + style.getPaddingTop() + Math.round(style.getBorder());
		double minY = viewCalc.getPaddingRight() + viewCalc.getBorder() + viewCalc.getY() + viewCalc.getMarginRight();
		double maxY = Math.round(Math.max(style.getContentWidth(), style.getHeight()) + minY) - Math.round(minY);
		double left = childLeft + width + viewCalc.getMarginLeft();
		double top = style.getPaddingRight();
		double rightBase = width + childLeft + viewCalc.getMarginLeft();
		// For example, rightBase 80 with border 2 gives right 82, while left is 80, so the strip
		// is 2 pixels wide.
		double right = Math.round(Math.max(Math.round(border), border) + rightBase);
		double bottom = Math.round(style.getBorder()) + maxY - Math.round(style.getPaddingLeft());
		Logger.log("TestRenderer", String.format("horizontal:left:%s,top:%s,right:%s,bottom:%s,widthNoRound:%s", String.valueOf(left), String.valueOf(top), String.valueOf(right), String.valueOf(bottom), String.valueOf(widthNoRound)));
		canvas.drawRect((float)left, (float)top, (float)right, (float)bottom, paint);
		
	}
	/**
	 * These types get dividers from drawHorizontalBorder.
	 */
	private boolean isVerticalDescriptor(BaseComponent descriptor) {
		return  descriptor instanceof PanelDesc ||
				descriptor instanceof TableDesc ||
				descriptor instanceof GradientFrame;
	}
	/**
	 * These types get dividers from drawVerticalBorder.
	 */
	private boolean isHorizontalDescriptor(BaseComponent descriptor) {
		return descriptor instanceof FlowDesc ||
				descriptor instanceof TabDesc ||
				descriptor instanceof RoundFrame;
	}
	/**
	 * These types also get dividers from drawVerticalBorder.
	 */
	private boolean isSpecialDescriptor(BaseComponent descriptor) {
		return descriptor instanceof GridDesc ||
				descriptor instanceof FormDesc ||
				descriptor instanceof BorderFrame;
	}
	
	@Override
	public void setDescriptor(ActionContext descriptor) {
		super.setDescriptor(descriptor);
		this.descriptor = (BaseComponent) descriptor;
		style = this.descriptor.getContainerCalc(systemDisplay.getScreenId());
		paint.setColor(BackgroundHelper.colorToRgb(this.descriptor.getBorderColor()));
		cornerRadii = BackgroundHelper.getCornerRadii(style);
	}
}
