/*
 * Renders a text widget as a fixed-size TextView, using its TextWidget descriptor and the
 * per-screen TextCalcDesc metrics. The constructor and refresh both run initialize, which sizes
 * the view, sets the TextView style and applies padding; loadFont then picks a Roboto variant and
 * hands it to the resource loader. onDraw paints only borders and background, and draw then paints
 * each line of the metrics' glyph list with a separate TextPaint, placed by the descriptor's
 * horizontal and vertical alignment. A click runs the descriptor's action or is passed up to an
 * AGViewParent.
 */
package com.dalvemex.data.systemdisplay.views;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.InputFilter;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.calc.TextCalcDesc;
import com.dalvemex.data.enums.DirectionMode;
import com.dalvemex.data.enums.WrapMode;
import com.dalvemex.data.description.TextWidget;
import com.dalvemex.data.loader.ResourceLoader;
import com.dalvemex.data.loader.ResourceType;
import com.dalvemex.data.systemdisplay.SystemDisplay;
import com.dalvemex.data.systemdisplay.views.background.BackgroundHelper;
import com.dalvemex.data.systemdisplay.views.background.LayoutChangeListener;
import com.dalvemex.data.systemdisplay.views.typeface.FontLoadCallback;
import com.dalvemex.data.systemdisplay.views.text.FontMetricsLoader;
import com.dalvemex.data.systemdisplay.views.text.GlyphList;
import com.dalvemex.data.systemdisplay.views.visitor.ViewVisitor;
import com.dalvemex.helpers.LongRunConstructorTimer;
import com.dalvemex.helpers.ViewsConstructorsTimer;
import com.dalvemex.helpers.drawing.BorderDrawer;
import com.dalvemex.support.logging.Logger;

import java.security.InvalidParameterException;

public class AGTextView extends TextView implements View.OnClickListener,
		AGViewParent {
	/**
	 * Prepended to each font path built in loadFont.
	 */
	private static final String ASSETS_PREFIX = "assets://";
	protected SystemDisplay displayContext;
	protected TextWidget descriptor;

	private boolean clickEnabled = true;
	/**
	 * Separate paint used only by draw for the text lines; its typeface comes through
	 * setTextPaintFont and its size is changed around each drawn line.
	 */
	TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
	protected TextCalcDesc metrics;
	/**
	 * Variant name that updateText uses to filter characters; loadFont overwrites it, but the
	 * constructor's first updateText, inside initialize, runs before loadFont and so sees this
	 * default.
	 */
	protected String fontName = "roboto-regular";

	/**
	 * Copy of the last color given to setTextColor, read back by getTextColor when draw sets up
	 * its paint.
	 */
	private int textColor;
	private Drawable backgroundDrawable;
	
	/**
	 * Pixel size set by updateLayoutParams and forced on the view in onMeasure.
	 */
	private int width;
	private int height;

	private Rect parentClipRect;
	private LayoutChangeListener layoutChangeListener;

	/**
	 * Reused by onDraw so that no Rect is allocated on each frame.
	 */
	private Rect drawingRect = new Rect();

	public void setTextPaintFont(Typeface paintFont) {
		paint.setTypeface(paintFont);
	}

	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (layoutChangeListener != null) {
			layoutChangeListener.onLayoutChanged(this);
		}
	}

	@Override
	public void setTextColor(int color) {
		super.setTextColor(color);
		textColor = color;
	}
	
	public AGTextView(SystemDisplay displayContext,
			TextWidget descriptor) {
		super(displayContext.getActivity());
		long timeCount = System.currentTimeMillis();
		this.displayContext = displayContext;
		this.descriptor = descriptor;
		metrics = descriptor.getCalcDesc(this.displayContext.getScreenId());
		// initialize must come after metrics is assigned, since sizing, font size and padding all
		// read it.
		initialize();

		setOnClickListener(this);
		// Runs after initialize, so the text set during construction was filtered against the
		// default fontName.
		loadFont();
		long time = System.currentTimeMillis() - timeCount;
		ViewsConstructorsTimer.addExecutionTime(time);
		LongRunConstructorTimer.subtractTime(time);
	}

	private void initialize() {
		updateLayoutParams();
		applyTextStyle();
		updatePadding();
	}

	/**
	 * Each side gets its padding plus the border width, rounded; for example, padding 4.4 and
	 * border 1 give 5 px.
	 */
	private void updatePadding() {
		setPadding(
				(int) Math.round(metrics.getPaddingTop()
						+ metrics.getBorder()),
				(int) Math.round(metrics.getPaddingRight()
						+ metrics.getBorder()),
				(int) Math.round(metrics.getPaddingBottom()
						+ metrics.getBorder()),
				(int) Math.round(metrics.getPaddingLeft()
						+ metrics.getBorder()));
	}

	/**
	 * The prepared drawable is kept for onDraw; the platform background is set only through
	 * applyBackground.
	 */
	public void setBackgroundDrawable(Drawable drawable) {
		this.backgroundDrawable = BackgroundHelper.applyBackgroundIfSmall(this, drawable);
		// Padding is applied again because setting a background on a View can replace its padding.
		updatePadding();
	}

	private void applyTextStyle() {
		// A limit of zero or less leaves the TextView's default max lines and max length
		// unchanged.
		if (descriptor.getMaxLines() > 0) {
			this.setMaxLines(descriptor.getMaxLines());
		}
		if (descriptor.getMaxLength() > 0) {
			this.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
					descriptor.getMaxLength()) });
		}
		updateText();
		
		
		int gr = this.getTextGravity();
		setGravity(gr);
		
		// The font size is floored, so 15.8 becomes 15 px for both the TextView and the drawing
		// paint.
		this.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				(int) Math.round(Math.floor((metrics.getFontSize()))));
		paint.setTextSize((int) Math.round(Math.floor((metrics.getFontSize()))));
		this.setTextColor(BackgroundHelper.colorToRgb(descriptor.getTextColor()));
		if (descriptor.isTextUnderline()) {
			setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
			// setFlags replaces all flags, so anti-aliasing has to be set again together with
			// underline.
			paint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.UNDERLINE_TEXT_FLAG);
		}

		setIncludeFontPadding(false);
		
	}
	
	@Override 
	public void draw(Canvas canvas) {
		// Clipping to the parent rectangle first limits everything drawn after it, including
		// super.draw.
		if(parentClipRect != null) {
			canvas.clipRect(parentClipRect);
		}
		// super.draw reaches the overridden onDraw, which paints borders but no TextView text; the
		// lines are painted below instead.
		super.draw(canvas);
		
		paint.setColor(this.getTextColor());

		double paddingDeltaHeight = metrics.getOuterHeight() - metrics.getMarginRight() - metrics.getMarginLeft(); 
		float x = (float) metrics.getFontSize() * 1.0f;
		double paddingDeltaWidth = metrics.getOuterWidth() - metrics.getMarginTop() - metrics.getMarginBottom() ; 
	
	    int modifyHeight=	(int) Math.round( metrics.getBorder() );
	    int modifyHeight1= 	(int) Math.round( metrics.getPaddingTop() ) + modifyHeight;
	    int modifyHeight2=  (int) Math.round( metrics.getPaddingRight() ) + modifyHeight;
	    int modifyHeight4= (int) Math.round(paddingDeltaWidth - metrics.getPaddingBottom() - modifyHeight );
	    int modifyHeight3=   (int) Math.round(paddingDeltaHeight - metrics.getPaddingLeft() - modifyHeight );
	    
	    int modify=  (int) Math.round(metrics.getPaddingLeft() + modifyHeight);
	    
	    
	    // Text is clipped to a box inset from the view's edges by padding plus border, using the
	    // values computed above.
	    canvas.clipRect(modifyHeight1, modifyHeight2, modifyHeight4, modifyHeight3);
	   
		
	    // The rounded outline from getBackgroundClipPath is handed to BackgroundHelper to narrow
	    // the clip further.
	    if (getBackgroundClipPath() != null)
			BackgroundHelper.clipPathIfSupported(canvas, getBackgroundClipPath());

		

		// Height of the whole text block, compared with the free height to place the block
		// vertically.
		double offset = metrics.getMeasuredHeight();
		GlyphList data=metrics.getTextStyle();
		
		
		
		double paddingDeltaWidthR =  (paddingDeltaWidth) -(Math.round(modifyHeight1));
		double paddingDeltaHeightR =  (paddingDeltaHeight) - (Math.round(modifyHeight2+modify));
		// mergeEdit is the free line width that center and right alignment measure against.
		double mergeEdit = paddingDeltaWidthR - (int) Math.round(metrics.getPaddingBottom() + modifyHeight);

		float realTextWidth = 0.0f;
		float y = (float) metrics.getLineHeight();
		float textInterline = (float) metrics.getTextInterline();
		// A null glyph list draws no lines.
		int lines = data!=null?data.size():0;
		float lineDiff = 0.0f;
		float paddingRight=(float)(metrics.getPaddingRight()+metrics.getBorder());
		
		//ustalanie lineDiff dla wartości wrapMode
		if(WrapMode.TOP.equals(descriptor.getTextVerticalAlign())){
			//alignTop
			lineDiff = 0.0f;
		}else if(WrapMode.CENTER.equals(descriptor.getTextVerticalAlign())){
			// alignCentred
			lineDiff = (float)((paddingDeltaHeightR - offset )/2.0f);
		}else if(WrapMode.BOTTOM.equals(descriptor.getTextVerticalAlign())){
			//alignBottom
			lineDiff = (float)(paddingDeltaHeightR - offset );
			// With 100 px free and 60 px of text, center gives lineDiff 20 and bottom gives 40;
			// only bottom clamps a negative result to 0, so centered text taller than the space
			// moves upward.
			if(lineDiff<0){
				lineDiff = 0.0f;
			}
		}
		
			// wrzucenie textu na canvas
			for (int i = 0; i < lines; i++) {
				// Each line is measured and drawn one pixel below the font size, floored; a size
				// of 17.4 gives 16. The floored size is set again after drawText.
				paint.setTextSize((float)Math.floor(metrics.getFontSize()-1));
				realTextWidth = paint.measureText(data.get(i).text);
				
				float xPos = 0.0f;
				// Left alignment starts at 0; center and right use the space left in mergeEdit and
				// clamp to 0 when a line is wider than that space.
				if(DirectionMode.LEFT.equals(descriptor.getTextAlign())){
					//alignLeft
					xPos = 0.0f;
				}else if(DirectionMode.CENTER.equals(descriptor.getTextAlign())){
					//aligncenter
					xPos = (float) ( (mergeEdit-realTextWidth) *0.5 );
					 Logger.debug("TextViewPosition","realTextWidth:" + realTextWidth + " spaceWidth:" +mergeEdit+" xPos:"+xPos+" leftRect:"+modifyHeight1);
					if(xPos<0){
						xPos=0.0f;
					}
				}else{
					//alignRight
					xPos = (float) ((mergeEdit-realTextWidth));
					if(xPos<0){
						xPos=0.0f;
					}
				}
				
				float yPosForLine = (i * (y + textInterline)) + x + lineDiff;

				// Positions are rounded to whole pixels, then shifted by the clip box's first two
				// edges when drawn.
				float xPos0 =  (float)Math.round( xPos );
				float yPosForLine0 =  (float)Math.round(yPosForLine );

				Logger.debug("TextViewPositions", data.get(i).text + " " + String.format("xPos:%s,yPosForLine:%s",String.valueOf(xPos0),String.valueOf(yPosForLine0)));
				
				Logger.info("MSN3",String.format("%d - %s,Rysowanie xPos:%s yPosForLine:%s,textInterline:%s,yPos:%s,lineDiff:%s,fontSize:%s",i,String.valueOf(y),String.valueOf(xPos0),String.valueOf(yPosForLine0),String.valueOf(textInterline),String.valueOf(lineDiff),String.valueOf(""),String.valueOf(paint.getTextSize())));
				//wrzucenie texta i jego pozycji na canvas
				canvas.drawText(data.get(i).text, 0, data.get(i).text.length(), xPos0+modifyHeight1, yPosForLine0+modifyHeight2, paint);
				paint.setTextSize(Math.round(Math.floor(metrics.getFontSize())));
				
			}
	
	
	}
	
	/**
	 * Returns the int stored by setTextColor rather than the TextView's ColorStateList.
	 */
	protected int getTextColor() {
		return textColor;
	}

	/**
	 * Does not call super.onDraw, so the TextView never paints its own text here; only borders and
	 * background are drawn.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		this.getDrawingRect(drawingRect);

		BorderDrawer.drawBorders(canvas, this, drawingRect, backgroundDrawable);
	} 

	/**
	 * Each character of the descriptor's text is passed to FontMetricsLoader with the current
	 * fontName; text is reassigned on each pass, so the loop follows its current length. A null
	 * text is set as it is.
	 */
	protected void updateText() {
		String text = descriptor.getText().getValue();
		if(text != null) {
			for(int i = 0; i < text.length(); i++) {
				text = FontMetricsLoader.replaceUnsupportedChar(fontName, text, String.valueOf(text.charAt(i)));
			}
		}
		this.setText(text);
	}

	/**
	 * Starts from the current gravity; a recognized horizontal align replaces it, otherwise the
	 * old value is kept.
	 */
	public int getTextGravity() {
		int gravity = this.getGravity();

		boolean clearRight = true;

		DirectionMode horizontalMode = descriptor.getTextAlign();
		if (horizontalMode == DirectionMode.CENTER) {
			gravity = Gravity.CENTER_HORIZONTAL;
		}
		if (horizontalMode == DirectionMode.LEFT) {
			gravity = Gravity.LEFT;
		}
		if (horizontalMode == DirectionMode.RIGHT) {
			gravity = Gravity.RIGHT;
		}

		WrapMode vl = descriptor.getTextVerticalAlign();
		// A null or unrecognized vertical align leaves clearRight true, so both cases fall back to
		// TOP.
		if (vl == null) {
			gravity = gravity | Gravity.TOP;
		} else if (WrapMode.CENTER.equals(vl)) {
			gravity = gravity | Gravity.CENTER_VERTICAL;
			clearRight = false;
		} else if (WrapMode.TOP.equals(vl)) {
			gravity = gravity | Gravity.TOP;
			clearRight = false;
		} else if (WrapMode.BOTTOM.equals(vl)) {
			gravity = gravity | Gravity.BOTTOM;
			clearRight = false;
		}
		
		if (clearRight)
			gravity = gravity | Gravity.TOP;

		return gravity;
	
	}

	/**
	 * Size is the outer size minus two margins; rounding both edges and subtracting keeps pixel
	 * edges consistent, e.g. x 10.4 and span 20.3 give round(30.7) − round(10.4) = 21.
	 */
	private void updateLayoutParams() {
		
		width = (int) (Math.round(metrics.getOuterWidth() - metrics.getMarginTop() - metrics.getMarginBottom() + metrics.getX()) - Math.round(metrics.getX()));
		height = (int) (Math.round(metrics.getOuterHeight() - metrics.getMarginRight() - metrics.getMarginLeft() + metrics.getY()) - Math.round(metrics.getY()));
		
		FrameLayout.LayoutParams params;
		// Existing FrameLayout params are updated in place; params of any other type are replaced.
		if (this.getLayoutParams() != null
				&& this.getLayoutParams() instanceof FrameLayout.LayoutParams) {
			params = (FrameLayout.LayoutParams) this.getLayoutParams();
			params.width = width;
			params.height = height;
		} else
			params = new FrameLayout.LayoutParams(width, height);
		params.gravity = BackgroundHelper.getGravityFlags(descriptor);
		params.setMargins((int) Math.round(this.metrics.getMarginTop()),(int)Math.round(this.metrics.getMarginRight()),(int)Math.round(this.metrics.getMarginBottom()),(int)Math.round(this.metrics.getMarginLeft()));
		this.setLayoutParams(params);
	}

	private void loadFont() {
		ResourceLoader loader = displayContext.getUniqueIdHolder();
		String url = displayContext.getDataProvider().getApplicationId();
		FontLoadCallback callback;
		String resourcePath;
		int fontAspect = Typeface.NORMAL;
		// Bold with italic is checked first, so it takes precedence over the single styles.
		if (descriptor.isItalic() && descriptor.isBold()) {
			resourcePath = ASSETS_PREFIX + "fonts/roboto-bolditalic.ttf";
			fontAspect = Typeface.BOLD_ITALIC;
			fontName = "roboto-bolditalic";
		} else if (descriptor.isItalic()) {
			resourcePath = ASSETS_PREFIX + "fonts/roboto-italic.ttf";
			fontAspect = Typeface.ITALIC;
			fontName = "roboto-italic";
		} else if (descriptor.isBold()) {
			resourcePath = ASSETS_PREFIX + "fonts/roboto-bold.ttf";
			fontAspect = Typeface.BOLD;
			fontName = "roboto-bold";
		} else {
			resourcePath = ASSETS_PREFIX + "fonts/roboto-regular.ttf";
			fontAspect = Typeface.NORMAL;
			fontName = "roboto-regular";
		}

		// The callback gets the view and the chosen style; fontName is already set for updateText
		// on later refreshes.
		callback = new FontLoadCallback(this, fontAspect);
		loader.load(url, resourcePath, callback, ResourceType.FONT);
	}

	/**
	 * Both dimensions are forced to the width and height from updateLayoutParams, whatever the
	 * parent's specs.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(
				View.MeasureSpec
						.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(height,
						View.MeasureSpec.EXACTLY));
		setMeasuredDimension(width, height);
	}

	@Override
	public ActionContext getDescriptor() {
		return descriptor;
	}

	@Override
	public SystemDisplay getSystemDisplay() {
		return displayContext;
	}

	/**
	 * Throws InvalidParameterException unless the direct parent implements AGViewParent.
	 */
	@Override
	public AGViewParent getAGViewParent() {
		ViewParent parent = getParent();
		if (!(parent instanceof AGViewParent)) {
			throw new InvalidParameterException(
					"Parent of IAGView object have to implement IAGView interface");
		}

		return (AGViewParent) parent;
	}

	/**
	 * Re-runs sizing, style and padding from the current metrics, then redraws and requests
	 * layout.
	 */
	@Override
	public void refresh() {
		initialize();
		invalidate();
		requestLayout();
	}

	@Override
	public void release() {
		// nothing to release
	}

	@Override
	public boolean acceptVisitor(ViewVisitor visitor) {
		return visitor.visit(this);
	}

	/**
	 * Disabled clicks are dropped; without an onClick action the event goes to an AGViewParent
	 * parent, passing the original view.
	 */
	@Override
	public void onClick(View v) {
		if (clickEnabled) {
			if (descriptor.getOnClickAction() != null) {
				BackgroundHelper.applyTransparencyIfNeeded(descriptor, this);
				displayContext.getDataProvider().executeAction(descriptor);
			} else {
				ViewParent parent = getParent();
				if (parent instanceof AGViewParent) {
					((AGViewParent) parent).onClick(v);
				}
			}
		}
	}

	/**
	 * Builds a new path on each call: the drawing rect inset by the border on the left and top
	 * only, with corner radii from the metrics.
	 */
	@Override
	public Path getBackgroundClipPath() {
		Path path = new Path();
		Rect rect = new Rect();
		
		this.getDrawingRect(rect);
		
		path.addRoundRect(new RectF(rect.left + (int) Math.round(metrics.getBorder()), rect.top + (int) Math.round(metrics.getBorder()), rect.right, rect.bottom),
				BackgroundHelper.getCornerRadii(metrics), Path.Direction.CW);
		return path;
	}
	
	public void setLayoutChangeListener(LayoutChangeListener layoutChangeListener) {
		this.layoutChangeListener = layoutChangeListener;
	}
	
	@Override
	public void applyBackground(Drawable drawable) {
			super.setBackgroundDrawable(drawable);
	}

	/**
	 * A descriptor that is not a TextWidget throws ClassCastException; metrics and font are
	 * updated before refresh, so updateText uses the new fontName.
	 */
	@Override
	public void setDescriptor(ActionContext descriptor) {
		this.descriptor = (TextWidget) descriptor;
		metrics = this.descriptor.getCalcDesc(displayContext.getScreenId());
		loadFont();
		refresh();
	}
	
	
	/**
	 * Starts with an empty LayerDrawable background, which also applies padding again.
	 */
	public static AGTextView create(SystemDisplay displayContext, TextWidget descriptor) {
		AGTextView textView = new AGTextView(displayContext, descriptor);
		
		textView.setIncludeFontPadding(false);
		textView.setBackgroundDrawable(new LayerDrawable(
				new Drawable[] {}));
			
			return textView;
	}
	
	
	/**
	 * Delegates to the two-argument factory.
	 */
	public static AGTextView create(SystemDisplay displayContext, TextWidget descriptor, boolean isShadowBuffered) {
		return create(displayContext, descriptor);
			
	}
	
	
	/**
	 * Each size change rebuilds the rounded background, loads the image background for the new w
	 * and h, and runs initialize again.
	 */
	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		
		SystemDisplay displayContext = getSystemDisplay();
		BackgroundHelper.applyRoundedBackground(this);
		BackgroundHelper.loadImageBackground(displayContext.getDataProvider().getApplicationId(),
				displayContext.getUniqueIdHolder(), this, w, h);
		initialize();
	}
	
	public void setClickEnabled(boolean clickEnabled) {
		this.clickEnabled = clickEnabled;
	}
	
	/**
	 * The stored rect is clipped to at the start of every draw; null turns this clipping off.
	 */
	public void setParentClipRect(Rect rect){
		this.parentClipRect = rect;
	}

}
