/*
 * Builds a compound control that puts a checkable image box and a text view side by side inside a
 * bordered, rounded box, with all geometry taken from a BorderCalcDesc fetched for the display's
 * screen id. The constructor reads that calc descriptor, sets layout params, padding and the
 * rounded background, builds both children from the same BindableItem, and starts an
 * image-background load sized to the outer box minus margins. onMeasure recomputes the box size
 * from the calc descriptor instead of using the incoming specs. onLayout places the image at the
 * padded top-left and the text after it. onSizeChanged re-copies text metrics into the text view's
 * calc descriptor before requesting a new layout. Taps on either child or on the group all reach
 * onClick, which runs the item's action or hands the tap to the parent.
 */
package com.dalvemex.data.systemdisplay.views;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.calc.BorderCalcDesc;
import com.dalvemex.data.calc.TextCalcDesc;
import com.dalvemex.data.calc.ViewCalcDesc;
import com.dalvemex.data.enums.SizeDesc;
import com.dalvemex.data.enums.UnitMode;
import com.dalvemex.data.description.BindableItem;
import com.dalvemex.data.description.TextWidget;
import com.dalvemex.data.layout.CalculatorManager;
import com.dalvemex.data.systemdisplay.SystemDisplay;
import com.dalvemex.data.systemdisplay.views.background.BackgroundHelper;
import com.dalvemex.data.systemdisplay.views.background.BaseImageView;
import com.dalvemex.data.systemdisplay.views.background.LayoutChangeListener;
import com.dalvemex.data.systemdisplay.views.visitor.ViewVisitor;
import com.dalvemex.helpers.drawing.BorderDrawer;
import com.dalvemex.support.logging.Logger;

import java.security.InvalidParameterException;

public abstract class AGViewGroup extends BaseImageView implements AGViewParent {

    /**
     * Checkable image box; onLayout places it at the padded top-left, getHeight2 wide and
     * getWidth2 tall.
     */
    private final CheckableImageView imageView;
    protected final AGTextView textView;
    /**
     * Source of the text, action and gravity; setDescriptor swaps it, but calcDesc stays the one
     * fetched in the constructor.
     */
    protected BindableItem descriptor;
    protected SystemDisplay systemDisplay;
    protected LayoutChangeListener layoutChangeListener;
    /**
     * Layout numbers for this display's screen id, read for padding, margins, borders and child
     * geometry throughout.
     */
    private BorderCalcDesc calcDesc;
    /**
     * Outer size minus the two side margins, and outer height minus top and bottom margins; set in
     * the constructor and again in onMeasure.
     */
    private int width, height;
    /**
     * Reused by every onDraw call, so drawing allocates no Rect.
     */
    private Rect drawingRect = new Rect();
    /**
     * The drawable returned by BackgroundHelper.applyBackgroundIfSmall, handed to BorderDrawer on
     * each draw.
     */
    private Drawable backgroundDrawable;

    public AGViewGroup( SystemDisplay displayer, ActionContext desc ) {
	super( displayer );
	this.systemDisplay = displayer;
	this.descriptor = (BindableItem)desc;

	// Must come before anything else that reads calcDesc, including createTextDesc, which runs
	// below through AGTextView.create.
	this.calcDesc = this.descriptor.getOrCreateItem( systemDisplay.getScreenId() );

	BackgroundHelper.applyRoundedBackground( this );

	applyLayoutParams();

	// The padding values are doubles rounded to the nearest int, so 4.5 becomes 5 and 4.4 becomes
	// 4.
	this.setPadding(
		(int)Math.round(calcDesc.getPaddingLeft()),
		(int)Math.round(calcDesc.getPaddingTop()),
		(int)Math.round(calcDesc.getPaddingRight()),
		(int)Math.round(calcDesc.getPaddingBottom()) );

	imageView = new CheckableImageView( displayer, (BindableItem)desc );
	// createTextDesc reads systemDisplay and calcDesc, so both must already be assigned when this
	// line runs.
	textView = AGTextView.create( displayer, createTextDesc( (BindableItem)desc ) );

	this.addView( imageView );
	this.addView( textView );

	// Example: outer width 120 with left margin 10 and right margin 6 gives a width of 104.
	width =
		(int)Math.round( calcDesc.getOuterWidth() - calcDesc
			.getMarginLeft() - calcDesc.getMarginRight() );
	height =
		(int)Math.round( calcDesc.getOuterHeight() - calcDesc
			.getMarginBottom() - calcDesc.getMarginTop() );

	// All three listeners point at this view's onClick, so a tap on the image, on the text or on
	// the gap between them acts the same way.
	imageView.setOnClickListener( this );
	textView.setOnClickListener( this );
	setOnClickListener( this );
	// The load is sized to the margin-stripped width and height computed just above.
	BackgroundHelper.loadImageBackground( this.systemDisplay.getDataProvider().getApplicationId(), this.systemDisplay
		.getUniqueIdHolder(), this, width, height );
    }

    @Override
    protected void onDraw( Canvas canvas ) {

	this.getDrawingRect( drawingRect );
	// Borders are drawn before super.onDraw, so anything the superclass paints lands on top of
	// them.
	BorderDrawer.drawBorders( canvas, this, drawingRect, backgroundDrawable );

	super.onDraw( canvas );
    }

    @Override
    protected void onMeasure( int widthMeasureSpec, int heightMeasureSpec ) {

	super.onMeasure( widthMeasureSpec, heightMeasureSpec );
	width =
		(int)Math.round( calcDesc.getOuterWidth() - calcDesc
			.getMarginLeft() - calcDesc.getMarginRight() );
	height =
		(int)Math.round( calcDesc.getOuterHeight() - calcDesc
			.getMarginBottom() - calcDesc.getMarginTop() );
	this.setMeasuredDimension( MeasureSpec.makeMeasureSpec( width, MeasureSpec.EXACTLY ), MeasureSpec
		.makeMeasureSpec( height, MeasureSpec.EXACTLY ) );
    }

    /**
     * Copies the item's text styling into a new TextWidget with the same id and zeroes every
     * margin, padding, border and radius, so the text fills its slot with no box of its own. It
     * then seeds that widget's screen calc descriptor from this group's numbers. The method is
     * protected, so subclasses can change the text description.
     */
    protected TextWidget createTextDesc( BindableItem bindableItem ) {

	TextWidget txtDesc = new TextWidget( bindableItem.getId() );
	txtDesc.setText( bindableItem.getText() );
	txtDesc.setTextColor( bindableItem.getTextColor() );
	txtDesc.setFontSize( bindableItem.getFontSize() );
	txtDesc.setTextAlign( bindableItem.getTextAlign() );
	txtDesc.setTextVerticalAlign( bindableItem.getTextVerticalAlign() );
	txtDesc.setJustify( bindableItem.getJustifyMode() );
	txtDesc.setGravity( bindableItem.getGravityMode() );
	txtDesc.setFontStyle( bindableItem.getFontStyle() );
	txtDesc.setTextDecoration( bindableItem.getTextDecoration() );
	txtDesc.setLineSpacing( bindableItem.getLineSpacing() );
	txtDesc.setUnderlined( bindableItem.isUnderlined() );
	txtDesc.setWordWrap( bindableItem.isWordWrap() );
	txtDesc.setActiveColor( bindableItem.getActiveColor() );
	txtDesc.setTextShadow( bindableItem.getTextShadow() );
	txtDesc.setFontFamily( bindableItem.getFontFamily() );
	txtDesc.setFontStyle( bindableItem.getFontStyle() );
	txtDesc.setTextTransform( bindableItem.getTextTransform() );
	txtDesc.setMaxCharacters( -1 );

	txtDesc.setMaxLines( -1 );

	txtDesc.setMarginLeft( new SizeDesc( 0, UnitMode.VALUE_0 ) );
	txtDesc.setMarginTop( new SizeDesc( 0, UnitMode.VALUE_0 ) );
	txtDesc.setMarginRight( new SizeDesc( 0, UnitMode.VALUE_0 ) );
	txtDesc.setMarginBottom( new SizeDesc( 0, UnitMode.VALUE_0 ) );
	txtDesc.setPaddingLeft( new SizeDesc( 0, UnitMode.VALUE_0 ) );
	txtDesc.setPaddingTop( new SizeDesc( 0, UnitMode.VALUE_0 ) );
	txtDesc.setPaddingRight( new SizeDesc( 0, UnitMode.VALUE_0 ) );
	txtDesc.setPaddingBottom( new SizeDesc( 0, UnitMode.VALUE_0 ) );
	txtDesc.setBorderLeft( new SizeDesc( 0, UnitMode.VALUE_0 ) );
	txtDesc.setBorderTop( new SizeDesc( 0, UnitMode.VALUE_0 ) );
	txtDesc.setBorderRight( new SizeDesc( 0, UnitMode.VALUE_0 ) );
	txtDesc.setBorderBottom( new SizeDesc( 0, UnitMode.VALUE_0 ) );
	txtDesc.setRadius( new SizeDesc( 0, UnitMode.VALUE_0 ) );

	TextCalcDesc textCalcDesc = txtDesc.getTextCalcDesc( this.systemDisplay.getScreenId() );
	applyTextCalc( textCalcDesc );

	return txtDesc;
    }

    /**
     * Copies measured size, font metrics and pre-measured text from the group's calc descriptor
     * into the text's, so the text view reuses the group's text measurements. The width leaves out
     * the image box (getHeight2) and both borders. Example: inner width 200, getHeight2 24 and
     * border 2 give 200 - 24 - 4 = 172. The height is the full inner height.
     */
    private void applyTextCalc( TextCalcDesc textCalcDesc ) {

	textCalcDesc.setMeasuredHeight( calcDesc.getMeasuredHeight() );
	textCalcDesc.setMeasuredWidth( calcDesc.getMeasuredWidth() );
	textCalcDesc.setWidth(
		calcDesc.getInnerWidth() - calcDesc.getHeight2() - 2.0 * calcDesc.getBorderWidth() );

	textCalcDesc.setHeight( calcDesc.getInnerHeight() );

	textCalcDesc.setFontSize( calcDesc.getFontSize() );
	textCalcDesc.setTextStyle( calcDesc.getTextStyle() );
	textCalcDesc.setBaseline( calcDesc.getBaseline() );
	textCalcDesc.setAscent( calcDesc.getAscent() );
	textCalcDesc.setExtraHeight( calcDesc.getExtraHeight() );
	textCalcDesc.setExtraWidth( calcDesc.getExtraWidth() );

	textCalcDesc.setMeasuredText( calcDesc.getMeasuredText() );
    }

    /**
     * Each margin includes the border width, so a margin of 8 with a border of 2 becomes 10 on
     * that side. The gravity comes from the descriptor.
     */
    private void applyLayoutParams() {

	FrameLayout.LayoutParams params = new FrameLayout.LayoutParams( width, height );
	params.gravity = BackgroundHelper.getGravityFlags( this.descriptor );
	params.setMargins(
		(int)Math.round( calcDesc.getMarginLeft() + calcDesc.getBorderWidth() ),
		(int)Math.round( calcDesc.getMarginTop() + calcDesc.getBorderWidth() ),
		(int)Math.round( calcDesc.getMarginRight() + calcDesc.getBorderWidth() ),
		(int)Math.round( calcDesc.getMarginBottom() + calcDesc.getBorderWidth() ) );
	this.setLayoutParams( params );
    }

    public CheckableImageView getImageView() {

	return imageView;
    }

    public AGTextView getTextView() {

	return textView;
    }

    @Override
    public ActionContext getDescriptor() {

	return descriptor;
    }

    @Override
    public SystemDisplay getSystemDisplay() {

	return this.systemDisplay;
    }

    /**
     * Throws InvalidParameterException if the parent is not an AGViewParent. This also happens
     * when the view is unattached, since a null parent fails instanceof.
     */
    @Override
    public AGViewParent getAGViewParent() {

	ViewParent parent = getParent();
	if ( parent instanceof AGViewParent ) {
	    return (AGViewParent)parent;
	} else {
	    throw new InvalidParameterException( "Parent of IAGView object have to implement IAGView interface" );
	}
    }

    /**
     * Stores the drawable for border drawing instead of setting it directly. applyBackground calls
     * super.setBackgroundDrawable so it bypasses this override.
     */
    @Override
    public void setBackgroundDrawable( Drawable background ) {

	this.backgroundDrawable = BackgroundHelper.applyBackgroundIfSmall( this, background );
    }

    @Override
    public void refresh() {

	this.getImageView().refresh();
	this.getTextView().refresh();
    }

    @Override
    public void release() {

	this.getImageView().release();
	this.getTextView().release();
    }

    /**
     * If imageView.acceptVisitor returns true, the visitor visits the image view. Otherwise the
     * same test runs for the text view. The group itself is visited only if both tests return
     * false, and in every case the result of visit is returned.
     */
    @Override
    public boolean acceptVisitor( ViewVisitor visitor ) {

	if ( this.imageView.acceptVisitor( visitor ) ) {
	    return visitor.visit( this.imageView );
	} else if ( this.textView.acceptVisitor( visitor ) ) {
	    return visitor.visit( this.textView );
	} else {
	    return visitor.visit( this );
	}
    }

    /**
     * Builds a rounded rectangle inset by the border on the top and left and sized to the inner
     * box. Example: a drawing rect at 0,0 with border 2 and inner size 100x40 gives a rectangle
     * from 2,2 to 102,42, with corner radii from BackgroundHelper.
     */
    @Override
    public Path getBackgroundClipPath() {

	Path path = new Path();
	Rect rect = new Rect();
	this.getDrawingRect( rect );
	path.addRoundRect(
		new RectF( rect.left + (int)Math.round( calcDesc.getBorderWidth() ),
			rect.top + (int)Math.round( calcDesc.getBorderWidth() ),
			rect.left + (int)Math.round( calcDesc.getInnerWidth() + calcDesc.getBorderWidth() ),
			rect.top + (int)Math.round( calcDesc.getInnerHeight() + calcDesc.getBorderWidth() ) ),
		BackgroundHelper.getCornerRadii( calcDesc ), Path.Direction.CW );
	return path;
    }

    @Override
    public void setLayoutChangeListener( LayoutChangeListener listener ) {

	this.layoutChangeListener = listener;
    }

    @Override
    public void applyBackground( Drawable background ) {

	super.setBackgroundDrawable( background );
    }

    @Override
    public void setDescriptor( ActionContext desc ) {

	this.descriptor = (BindableItem)desc;
    }

    @Override
    protected void onLayout( boolean changed, int l, int t, int r, int b ) {

	// Both children are placed by hand after super.onLayout, so their final position comes from
	// the calc descriptors.
	super.onLayout( changed, l, t, r, b );

	long id = systemDisplay.getScreenId();

	// This local calcDesc hides the field of the same name, and it feeds only the log lines. The
	// field is reached through this.calcDesc.
	ViewCalcDesc calcDesc = (ViewCalcDesc)this.imageView.getDescriptor().getCalcDesc(
		id );
	int top = (int)Math.round( this.calcDesc.getBorderWidth() + this.calcDesc.getPaddingTop() );
	int left = (int)Math.round( this.calcDesc.getBorderWidth() + this.calcDesc.getPaddingLeft() );
	TextCalcDesc calcDesc2 = (TextCalcDesc)this.textView.getDescriptor().getCalcDesc(
		id );
	// Text starts after the image box plus spacing. Example: border 1, left padding 4, getHeight2
	// 20 and spacing 6 give left = 5 and xOffset = 31.
	int xOffset =
		(int)Math.round( this.calcDesc.getHeight2() + this.calcDesc.getSpacing() + this
			.calcDesc.getBorderWidth()
			+ this.calcDesc.getPaddingLeft() );

	Logger.debug( "Checkbox", "ImageView " + calcDesc.toString() );
	Logger.debug( "Checkbox", "TextView " + calcDesc2.toString() );
	Logger.debug( "Checkbox", "Compound" + this.calcDesc.toString() );

	// The image box is getHeight2 wide and getWidth2 tall, measured from left.
	this.imageView.layout(
		left,
		top,
		left
			+ (int)Math.round( this.calcDesc.getHeight2() ),
		top
			+ (int)Math.round( this.calcDesc.getWidth2() ) );

	// The text's right and bottom edges reach past its calc size by the right or bottom padding
	// plus the border.
	this.textView.layout(
		xOffset,
		top,
		xOffset + (int)Math.round( calcDesc2.getWidth() + this.calcDesc.getPaddingRight() + this.calcDesc.getBorderWidth() ),
		top + (int)Math.round( calcDesc2.getHeight() + this.calcDesc.getPaddingBottom() + this.calcDesc.getBorderWidth() ) );

	// The listener is called only after both children are placed, and only if one was set.
	if ( layoutChangeListener != null )
	    layoutChangeListener.onLayoutChanged( this );
    }

    /**
     * With an action, calls BackgroundHelper.applyTransparencyIfNeeded and then has the data
     * provider execute the descriptor. Without an action, the tap goes to the parent, and the cast
     * throws ClassCastException if the parent is not an AGViewParent.
     */
    @Override
    public void onClick( View v ) {

	if ( descriptor.getAction() != null ) {

	    BackgroundHelper.applyTransparencyIfNeeded( descriptor, this );
	    this.systemDisplay.getDataProvider().executeAction( descriptor );
	} else {
	    ((AGViewParent)getParent()).onClick( v );
	}
    }

    @Override
    protected void onSizeChanged( int w, int h, int oldw, int oldh ) {

	super.onSizeChanged( w, h, oldw, oldh );
	// Text metrics and the subclass hook are refreshed before requestLayout, so the next layout
	// pass sees the updated text sizes.
	updateTextSettings();

	onSizeUpdated();
	this.requestLayout();
    }

    /**
     * Empty hook for subclasses, called from onSizeChanged after the text settings are refreshed
     * and before the relayout request.
     */
    protected void onSizeUpdated() {

    }

    /**
     * Looks up the text calc descriptor with CalculatorManager.getId(), whereas onLayout and the
     * constructor use the display's screen id.
     */
    protected void updateTextSettings() {

	TextCalcDesc textCalcDesc =
		(TextCalcDesc)getTextView().getDescriptor().getCalcDesc( Long.valueOf( CalculatorManager.getId() ) );
	applyTextCalc( textCalcDesc );
    }

}
