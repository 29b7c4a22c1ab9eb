/*
 * Shows an image widget as an ImageView with border, padding, rounded clipping and click handling.
 * Size, margins, padding and border come from the calc descriptor that the widget returns for the
 * display's current screen id: the constructor, refresh and setDescriptor fetch it, and onMeasure,
 * onLayout, updateClipPath and onSizeChanged turn it into exact measurements, a rounded clip path
 * and contentRect. onDraw clips to the path, may draw into an offscreen canvas supplied by
 * BackgroundHelper, draws borders and then the image, and copies any offscreen result back. Clicks
 * either run the descriptor's action or are passed to an AGViewParent parent.
 */
package com.dalvemex.data.systemdisplay.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.calc.ViewCalcDesc;
import com.dalvemex.data.enums.OverflowMode;
import com.dalvemex.data.description.ImageWidget;
import com.dalvemex.data.systemdisplay.SystemDisplay;
import com.dalvemex.data.systemdisplay.views.background.BackgroundHelper;
import com.dalvemex.data.systemdisplay.views.background.BitmapCanvas;
import com.dalvemex.data.systemdisplay.views.background.LayoutChangeListener;
import com.dalvemex.data.systemdisplay.views.image.ViewCallback;
import com.dalvemex.data.systemdisplay.views.visitor.ViewVisitor;
import com.dalvemex.helpers.ViewsConstructorsTimer;
import com.dalvemex.helpers.drawing.BorderDrawer;
import com.dalvemex.helpers.units.UnitConverter;

import java.lang.ref.SoftReference;
import java.security.InvalidParameterException;

public class ImageElementView extends ImageView implements
		View.OnClickListener, ViewCallback, AGViewParent {
	private static final int DEFAULT_MODE = 0;

	protected ImageWidget descriptor;
	protected com.dalvemex.data.systemdisplay.SystemDisplay systemDisplay;

	private ViewCalcDesc layoutDescriptor;

	private LayoutChangeListener layoutChangeListener;

	/**
	 * Base side length of the square bitmap that scaleAndCache produces, before
	 * UnitConverter.toDeviceUnits and the density factor are applied.
	 */
	private final static int MAX_IMAGE_SIZE = 150;
	private final static float CORNER_RADIUS = 45;

	/**
	 * Static, so every instance shares one scaled bitmap; the soft reference lets the garbage
	 * collector reclaim it under memory pressure, and the next call then scales again.
	 */
	private static SoftReference<Bitmap> cachedBitmap;

	/**
	 * Rounded rectangle inset by the border width; it stays null for views inflated from XML, so
	 * updateClipPath and the clipping in onDraw are skipped for them.
	 */
	private Path clipPath;

	/**
	 * Area inside padding and border; onDraw clips the image to it in CENTER_CROP mode. It is
	 * recomputed in onLayout and updateClipPath.
	 */
	private Rect contentRect = new Rect();

	private boolean clickEnabled = true;

	/**
	 * Exact pixel size that onMeasure reports, derived from the calc descriptor.
	 */
	private int layoutHeight, layoutWidth;

	/**
	 * Reused by onDraw so that no Rect is allocated on each frame.
	 */
	private Rect drawingRect = new Rect();

	private Drawable backgroundDrawable;

	/**
	 * Antialiasing and bitmap filtering for copying the offscreen canvas onto the real one.
	 */
	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

	private AnimationDrawable loadingAnimation;

	private BitmapCanvas offscreenCanvas;

	/**
	 * Passed to obtainCachedCanvas in onDraw; setImageSrc clears it.
	 */
	private boolean imageSet = false;

	/**
	 * Inflation path: no descriptor or calc descriptor is set, so measuring, padding and layout
	 * fall back to ImageView behaviour and clipPath stays null.
	 */
	public ImageElementView(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (Build.VERSION.SDK_INT > 10) {
			applyLayerType(View.LAYER_TYPE_NONE);
		}
	}

	public ImageElementView(SystemDisplay system, ImageWidget description) {
		super(system.getActivity());

		// Construction time in milliseconds is added to ViewsConstructorsTimer at the end.
		long startTime = System.currentTimeMillis();
		if (Build.VERSION.SDK_INT > 10) {
			applyLayerType(View.LAYER_TYPE_SOFTWARE);

		}
		descriptor = description;
		systemDisplay = system;
		long currentScreenId = systemDisplay.getScreenId();
		// The calc descriptor depends on the screen id, so refresh and setDescriptor fetch
		// it again.
		layoutDescriptor = descriptor.getCalcDesc(currentScreenId);
		setOnClickListener(this);

		// Example: an outer width of 120, minus the two margins this line subtracts at 10 each,
		// gives 100. onMeasure and refresh repeat the same rounded subtraction.
		layoutWidth = (int) Math.round(layoutDescriptor.getOuterWidth()
				- layoutDescriptor.getMarginBottom()
				- layoutDescriptor.getMarginTop());
		layoutHeight = (int) Math.round(layoutDescriptor.getOuterHeight()
				- layoutDescriptor.getMarginRight()
				- layoutDescriptor.getMarginLeft());

		// The layout params carry layoutWidth and layoutHeight, so these must be computed first.
		applyLayoutParams();
		applyPadding();
		BackgroundHelper.applyRoundedBackground(this);
		setSizeMode(descriptor.getSizeMode());

		clipPath = new Path();
		// Before the first layout the view has zero size, so this path is built from an empty
		// rectangle; onSizeChanged later rebuilds it at the real size through updateClipPath.
		android.graphics.Rect outRect = new android.graphics.Rect();
		this.getDrawingRect(outRect);
		clipPath.addRoundRect(new android.graphics.RectF(outRect.left
				+ (int) Math.round(layoutDescriptor.getBorder()), outRect.top
				+ (int) Math.round(layoutDescriptor.getBorder()), outRect.right
				- (int) Math.round(layoutDescriptor.getBorder()), outRect.bottom
				- (int) Math.round(layoutDescriptor.getBorder())),
				BackgroundHelper.getCornerRadii(layoutDescriptor),
				android.graphics.Path.Direction.CW);

		ViewsConstructorsTimer.addExecutionTime(System.currentTimeMillis()
				- startTime);
	}

	@SuppressLint("NewApi")
	private void applyLayerType(int softwareLayerType) {
	}

	private void applyLayoutParams() {
		// Gravity and margins from the descriptor only take effect in a parent that reads
		// FrameLayout.LayoutParams.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(layoutWidth, layoutHeight);
		params.gravity = BackgroundHelper.getGravityFlags(descriptor);
		params.setMargins((int) Math.round(layoutDescriptor.getMarginTop()),
				(int) Math.round(layoutDescriptor.getMarginRight()),
				(int) Math.round(layoutDescriptor.getMarginBottom()),
				(int) Math.round(layoutDescriptor.getMarginLeft()));
		this.setLayoutParams(params);
	}

	private void applyPadding() {
		// Each side gets the descriptor padding plus the border width, rounded; for example,
		// padding 4.3 plus border 1.5 gives 6. Without a calc descriptor nothing is set.
		if (layoutDescriptor != null)
			this.setPadding(
					(int) Math.round(layoutDescriptor.getPaddingTop()
							+ layoutDescriptor.getBorder()),
					(int) Math.round(layoutDescriptor.getPaddingRight()
							+ layoutDescriptor.getBorder()),
					(int) Math.round(layoutDescriptor.getPaddingBottom()
							+ layoutDescriptor.getBorder()),
					(int) Math.round(layoutDescriptor.getPaddingLeft()
							+ layoutDescriptor.getBorder()));
	}

	/**
	 * Maps the overflow mode to a scale type; any other mode leaves the current scale type
	 * unchanged, and a null mode throws NullPointerException.
	 */
	private void setSizeMode(OverflowMode sizeModes) {
		if (sizeModes.equals(OverflowMode.STRETCH)) {
			this.setScaleType(ScaleType.FIT_XY);
		} else if (sizeModes.equals(OverflowMode.FIT)) {
			this.setScaleType(ScaleType.FIT_CENTER);
		} else if (sizeModes.equals(OverflowMode.CROP)) {
			this.setScaleType(ScaleType.CENTER_CROP);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		// The size is recomputed from the descriptor and forced with EXACTLY specs, so the
		// parent's constraints are ignored. setMeasuredDimension repeats the size so the result
		// does not depend on what ImageView.onMeasure computes.
		if (layoutDescriptor != null) {
			layoutWidth = (int) Math.round(layoutDescriptor.getOuterWidth()
					- layoutDescriptor.getMarginBottom()
					- layoutDescriptor.getMarginTop());
			layoutHeight = (int) Math.round(layoutDescriptor.getOuterHeight()
					- layoutDescriptor.getMarginRight()
					- layoutDescriptor.getMarginLeft());

			widthMeasureSpec = MeasureSpec.makeMeasureSpec(layoutWidth,
					MeasureSpec.EXACTLY);
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(layoutHeight,
					MeasureSpec.EXACTLY);

			super.onMeasure(widthMeasureSpec, heightMeasureSpec);

			this.setMeasuredDimension(layoutWidth, layoutHeight);
		} else
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		// The listener is called after super.onLayout, so it sees the new bounds.
		if (layoutChangeListener != null) {
			layoutChangeListener.onLayoutChanged(this);
		}

		// contentRect is the laid-out size minus padding and border on each side.
		if (layoutDescriptor != null) {
			double paddingTop = layoutDescriptor.getPaddingTop()
					+ layoutDescriptor.getBorder();
			double paddingRight = layoutDescriptor.getPaddingRight()
					+ layoutDescriptor.getBorder();
			double paddingBottom = layoutDescriptor.getPaddingBottom()
					+ layoutDescriptor.getBorder();
			double paddingLeft = layoutDescriptor.getPaddingLeft()
					+ layoutDescriptor.getBorder();
			contentRect.left = (int) Math.round(paddingTop);
			contentRect.top = (int) Math.round(paddingRight);
			contentRect.right = (int) Math.round(layoutWidth - paddingBottom);
			contentRect.bottom = (int) Math.round(layoutHeight - paddingLeft);
		}
	}

	@Override
	public void setBackgroundDrawable(Drawable drawable) {
		// BackgroundHelper decides what is stored as backgroundDrawable, which BorderDrawer later
		// receives. Padding is reapplied afterwards because setting a background can replace a
		// view's padding with the drawable's own.
		backgroundDrawable = BackgroundHelper.applyBackgroundIfSmall(this,
				drawable);
		applyPadding();
	}

	@Override
	public void setPadding(int left, int top, int right, int bottom) {
		super.setPadding(left, top, right, bottom);
	}

	@Override
	public ActionContext getDescriptor() {
		return descriptor;
	}

	@Override
	public SystemDisplay getSystemDisplay() {
		return systemDisplay;
	}

	@Override
	public AGViewParent getAGViewParent() {
		// A missing parent (a detached view) or one that is not an AGViewParent raises
		// InvalidParameterException instead of returning null.
		if (getParent() instanceof AGViewParent) {
			return (AGViewParent) getParent();
		} else {
			throw new InvalidParameterException(
					"Parent of IAGView object have to implement IAGView interface");
		}
	}

	@Override
	public void refresh() {

		if (descriptor != null) {
			// The calc descriptor is fetched again because it depends on the current screen id,
			// and size and clip path are rebuilt from it; with a null descriptor the view only
			// redraws.
			layoutDescriptor = descriptor.getCalcDesc(systemDisplay.getScreenId());

			layoutWidth = (int) Math.round(layoutDescriptor.getOuterWidth()
					- layoutDescriptor.getMarginBottom()
					- layoutDescriptor.getMarginTop());
			layoutHeight = (int) Math.round(layoutDescriptor.getOuterHeight()
					- layoutDescriptor.getMarginRight()
					- layoutDescriptor.getMarginLeft());

			updateClipPath();
		}
		this.refreshDrawableState();
		this.invalidate();
	}

	@Override
	public void release() {
	}

	@Override
	public boolean acceptVisitor(ViewVisitor visitor) {
		return visitor.visit(this);
	}

	@Override
	public void setImageSrc(final Bitmap loadedBitmap) {

		// Cleared for every new bitmap, so onDraw then passes false to obtainCachedCanvas.
		imageSet = false;

		if (descriptor != null) {
			setSizeMode(descriptor.getSizeMode());
		}
		// Any running loading animation is stopped and dropped once the real bitmap arrives.
		if (loadingAnimation != null) {
			loadingAnimation.stop();
			loadingAnimation = null;
		}

		setImageBitmap(loadedBitmap);
		applyPadding();
	}

	@Override
	public void setImageDrawable(Drawable drawable) {

		// Bitmap drawables get antialiasing before ImageView takes them.
		if (drawable instanceof BitmapDrawable) {
			((BitmapDrawable) drawable).setAntiAlias(true);
		}

		super.setImageDrawable(drawable);
	}

	@Override
	public void setLoadingImage(Bitmap placeHolder) {
	}

	private Bitmap getScaledBitmap(Bitmap toScale, int width) {
		// The scaled copy is shared through a soft reference
		Bitmap target;
		// While a cached bitmap is still reachable, it is returned whatever bitmap or width is
		// passed. Otherwise the bitmap is scaled to a square of width times display density, so
		// width 50 at density 2 gives 100 by 100.
		if (cachedBitmap != null && cachedBitmap.get() != null) {
			target = cachedBitmap.get();
		} else {
			float scale = Resources.getSystem().getDisplayMetrics().density;
			Bitmap scaledBitmap = scaleBitmap(toScale, (int) (width
					* scale), (int) (scale * width));
			cachedBitmap = new SoftReference<Bitmap>(scaledBitmap);
			target = cachedBitmap.get();
		}

		return target;

	}

	private static Bitmap scaleAndCache(Bitmap bitmap) {
		// The scaled copy is shared through a soft reference
		Bitmap target;
		// Same sharing rule: a live cached bitmap is returned unchanged. Otherwise the side length
		// is MAX_IMAGE_SIZE in device units, rounded and then multiplied by density.
		if (cachedBitmap != null && cachedBitmap.get() != null) {
			target = cachedBitmap.get();
		} else {
			float scale = Resources.getSystem().getDisplayMetrics().density;
			int width = (int) (Math.round(UnitConverter
					.toDeviceUnits(MAX_IMAGE_SIZE)) * scale);
			int height = (int) (scale * Math.round(UnitConverter
					.toDeviceUnits(MAX_IMAGE_SIZE)));

			int oldWidth = bitmap.getWidth();
			int oldHeight = bitmap.getHeight();

			Bitmap scaledBitmap = scaleBitmap(bitmap, height, width);
			cachedBitmap = new SoftReference<Bitmap>(scaledBitmap);
			target = cachedBitmap.get();
		}

		return target;

	}

	/**
	 * Each axis uses target size over source size, so a 300 by 200 bitmap scaled to 150 by 100
	 * uses 0.5 on both; createBitmap builds a new bitmap with that matrix, without filtering.
	 */
	private static Bitmap scaleBitmap(Bitmap bitmap, int height, int width) {
		int oldWidth = bitmap.getWidth();
		int oldHeight = bitmap.getHeight();

		Matrix matrix = new Matrix();

		float scaleWidth = ((float) width) / oldWidth;
		float scaleHeight = ((float) height) / oldHeight;

		matrix.postScale(scaleWidth, scaleHeight);

		return Bitmap.createBitmap(bitmap, 0, 0, oldWidth, oldHeight, matrix,
				false);
	}

	@Override
	protected void onDetachedFromWindow() {
		// Stopping here keeps the loading animation from running after the view leaves the window.
		if (loadingAnimation != null) {
			loadingAnimation.stop();
			loadingAnimation = null;
		}
		super.onDetachedFromWindow();
	}

	@Override
	protected void onDraw(Canvas innerCanvas) {
		Canvas externalCanvas = null;

		// Clipping and the offscreen canvas are used only when a clip path exists, which happens
		// only for descriptor-built views.
		if (getmPath() != null) {
			getDrawingRect(drawingRect);
			BackgroundHelper.clipPathIfSupported(innerCanvas, getmPath());
			externalCanvas = BackgroundHelper.obtainCachedCanvas(innerCanvas,
					this.getmPath(), layoutDescriptor, drawingRect, this,
					imageSet);
		}

		// Drawing goes to the offscreen canvas when BackgroundHelper returns one, and otherwise
		// straight to the view's canvas.
		Canvas actualCanvas = externalCanvas != null ? externalCanvas
				: innerCanvas;

		if (imageSet) {
		}
		// CENTER_CROP scales the image to cover the view, so it can reach past the content area.
		// After the borders are drawn, the canvas is clipped to contentRect, and save and restore
		// keep that clip from affecting later drawing.
		if (getScaleType() == ScaleType.CENTER_CROP) {
			actualCanvas.save();
			getDrawingRect(drawingRect);
			BorderDrawer.drawBorders(actualCanvas, this, drawingRect,
					backgroundDrawable);
			actualCanvas.clipRect(contentRect);
			super.onDraw(actualCanvas);
			actualCanvas.restore();
		} else {
			getDrawingRect(drawingRect);
			BorderDrawer.drawBorders(actualCanvas, this, drawingRect,
					backgroundDrawable);
			super.onDraw(actualCanvas);
		}

		// Content drawn offscreen is copied onto the real canvas
		if (actualCanvas != innerCanvas) {
			// The cast requires obtainCachedCanvas to return a BitmapCanvas whenever it returns a
			// non-null canvas; anything else throws ClassCastException.
			innerCanvas.drawBitmap(((BitmapCanvas) actualCanvas).getBitmap(), 0, 0,
					paint);
		}

	}

	@Override
	public void onClick(View v) {
		// While clicks are disabled nothing happens. A descriptor with a click action gets
		// transparency applied by BackgroundHelper and its action run by the data provider;
		// otherwise the click goes to an AGViewParent parent, if there is one.
		if (clickEnabled) {
			if (descriptor.getOnClickAction() != null) {
				BackgroundHelper.applyTransparencyIfNeeded(descriptor, this);
				systemDisplay.getDataProvider().executeAction(descriptor);
			} else {
				ViewParent parent = getParent();
				if (parent instanceof AGViewParent) {
					((AGViewParent) parent).onClick(v);
				}
			}
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// A size change rebuilds the clip path and contentRect, then requests layout and a redraw.
		super.onSizeChanged(w, h, oldw, oldh);
		updateClipPath();
		this.requestLayout();
		this.invalidate();

		// When a system display is present, the rounded background is reapplied and an image
		// background is loaded for the new width and height.
		if (getSystemDisplay() != null) {
			BackgroundHelper.applyRoundedBackground(this);
			BackgroundHelper.loadImageBackground(getSystemDisplay()
					.getDataProvider().getApplicationId(), getSystemDisplay()
					.getUniqueIdHolder(), this, w, h);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		return super.onTouchEvent(event);
	}

	/**
	 * Rebuilds the rounded path inset by the rounded border width and recomputes contentRect; for
	 * example, a 0,0,100,100 drawing rect with border 2.4 gives a path over 2,2,98,98. Does
	 * nothing while clipPath is null.
	 */
	public void updateClipPath() {
		if (clipPath != null) {
			Rect outRect = new Rect();
			this.getDrawingRect(outRect);
			clipPath.reset();
			clipPath.addRoundRect(new RectF(outRect.left
					+ (int) Math.round(layoutDescriptor.getBorder()),
					outRect.top + (int) Math.round(layoutDescriptor.getBorder()),
					outRect.right - (int) Math.round(layoutDescriptor.getBorder()),
					outRect.bottom - (int) Math.round(layoutDescriptor.getBorder())),
					BackgroundHelper.getCornerRadii(layoutDescriptor),
					android.graphics.Path.Direction.CW);
			contentRect.left = (int) Math.round(layoutDescriptor.getPaddingTop()
					+ layoutDescriptor.getBorder());
			contentRect.top = (int) Math.round(layoutDescriptor.getPaddingRight()
					+ layoutDescriptor.getBorder());
			contentRect.right = (int) Math.round(layoutWidth
					- layoutDescriptor.getPaddingBottom()
					- layoutDescriptor.getBorder());
			contentRect.bottom = (int) Math.round(layoutHeight
					- layoutDescriptor.getPaddingLeft()
					- layoutDescriptor.getBorder());
		}
	}

	public Path getmPath() {
		return clipPath;
	}

	@Override
	public Path getBackgroundClipPath() {

		return null;

	}

	/**
	 * While false, onClick ignores clicks.
	 */
	public void setClickEnabled(boolean clickEnabled) {
		this.clickEnabled = clickEnabled;
	}

	@Override
	public void setLayoutChangeListener(
			LayoutChangeListener layoutChangeListener) {
		this.layoutChangeListener = layoutChangeListener;
	}

	@Override
	public void applyBackground(Drawable background) {
		super.setBackgroundDrawable(background);
	}

	@Override
	public void setDescriptor(ActionContext actionContext) {
		// The context must be an ImageWidget, or the cast throws ClassCastException. Only the calc
		// descriptor is refetched; sizes and clip path keep their values until refresh, measure or
		// layout recomputes them.
		descriptor = (ImageWidget) actionContext;
		layoutDescriptor = descriptor.getCalcDesc(systemDisplay.getScreenId());
	}

}
