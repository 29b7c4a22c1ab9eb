/*
 * Frame view that shows an image loaded by resource id, an optional text overlay and a loading
 * animation while the image loads. The descriptor constructor adds children in a fixed order:
 * image container first, loading frame second, text view third when the text source has a string.
 * It then asks the unique-id holder for the background and the image, passing itself as the
 * ViewCallback, so setLoadingImage starts the animation and setImageSrc stops it and shows the
 * bitmap. refresh, setDescriptor and onSizeChanged copy the image's calculated metrics into the
 * text widget again and issue new loads, and onLayout depends on that child order once
 * initializing is false.
 */
package com.dalvemex.data.systemdisplay.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalvemex.components.activity.DalvemexActivity;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.action.node.ActionGroup;
import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.calc.TextCalcDesc;
import com.dalvemex.data.calc.ViewCalcDesc;
import com.dalvemex.data.description.BindableItem;
import com.dalvemex.data.description.ImageWidget;
import com.dalvemex.data.description.TextWidget;
import com.dalvemex.data.layout.CalculatorManager;
import com.dalvemex.data.loader.ResourceType;
import com.dalvemex.data.systemdisplay.SystemDisplay;
import com.dalvemex.data.systemdisplay.views.background.BackgroundHelper;
import com.dalvemex.data.systemdisplay.views.background.BaseImageView;
import com.dalvemex.data.systemdisplay.views.background.LayoutChangeListener;
import com.dalvemex.data.systemdisplay.views.image.ImageLoadRequest;
import com.dalvemex.data.systemdisplay.views.image.ImageLoadRequestCrop;
import com.dalvemex.data.systemdisplay.views.image.ImageLoadRequestFit;
import com.dalvemex.data.systemdisplay.views.image.LoadRequest;
import com.dalvemex.data.systemdisplay.views.image.ViewCallback;
import com.dalvemex.data.systemdisplay.views.visitor.ViewVisitor;
import com.dalvemex.helpers.ClickTimeLogger;
import com.dalvemex.helpers.units.UnitConverter;
import com.dalvemex.support.logging.Logger;

import java.security.InvalidParameterException;

public class ImageWithTextView extends BaseImageView implements View.OnClickListener, View.OnTouchListener, ViewCallback, AGViewParent {
    private LayoutChangeListener layoutListener;
    protected ImageWidget descriptor;
    private ImageElementView imageContainer;
    private AGTextView textContainer;
    /**
     * While true, onLayout defers to the superclass. The descriptor constructor clears it after
     * issuing its loads; the Context constructor leaves it set.
     */
    protected boolean initializing;
    protected SystemDisplay systemDisplay;
    /**
     * Reused by drawChild for every child instead of allocating a Rect per draw.
     */
    private Rect clipRect = new Rect();
    private FrameLayout loadingFrame;
    private boolean loadingPending = false;

    public ImageWithTextView(Context context, AttributeSet attrs) {
        super(context);

        ImageElementView imageElementView = new ImageElementView(context, attrs);
        this.addView(imageElementView);
        this.setImageContainer(imageElementView);
        this.initializing = true;
    }

    public ImageWithTextView(SystemDisplay iSystemDisplay, ImageWidget iDescriptor) {
        super(iSystemDisplay);
        descriptor = iDescriptor;
        systemDisplay = iSystemDisplay;
        loadingFrame = new FrameLayout(iSystemDisplay.getActivity());
        // Layout, content and calculated sizes below all come from this calc desc for the current
        // calculator id, each rounded to int.
        TextCalcDesc viewCalcDesc = descriptor.getCalcDesc(CalculatorManager.getId());

        //sets view's container and adds it to view hierarchy
        setImageContainer(createImageContainer());
        // This passes FrameLayout params, so the local overload runs; the parent is still null
        // here, so the params are applied unchanged, e.g. 99.5 x 40.2 gives 100 x 40.
        setLayoutParams(new android.widget.FrameLayout.LayoutParams((int) Math.round(viewCalcDesc.getLayoutWidth()), (int) Math.round(viewCalcDesc.getLayoutHeight())));
        // The frame is a fixed 150 units square converted to device pixels; onLayout later
        // positions it by its own computed size.
        loadingFrame.setLayoutParams(new FrameLayout.LayoutParams((int) UnitConverter.toDeviceUnits(150.0), (int) UnitConverter.toDeviceUnits(150.0)));

        // Added after the image container, so this is child 1 and a text container, if any,
        // becomes child 2, the index onLayout reads.
        addView(this.loadingFrame);
        setTextContainer(createTextContainer());
        BackgroundHelper.applyRoundedBackground(getImageContainer());

        // The request names this view and carries the content size rather than the layout size.
        ImageLoadRequest loadRequest = new ImageLoadRequest(this, (int) Math.round(viewCalcDesc.getContentWidth()),
                (int) Math.round(viewCalcDesc.getContentHeight()));
        BackgroundHelper.loadImageBackground(systemDisplay.getDataProvider().getApplicationId(),
                systemDisplay.getUniqueIdHolder(), getImageContainer(),
                (int) Math.round(viewCalcDesc.getCalculatedWidth()),
                (int) Math.round(viewCalcDesc.getCalculatedHeight()));

        // The image is requested by the descriptor's source string; results come back through this
        // view's ViewCallback methods.
        this.systemDisplay.getUniqueIdHolder().load(
                this.systemDisplay.getDataProvider().getApplicationId(),
                this.descriptor.getSource().getStringValue(), loadRequest,
                ResourceType.IMAGE);
        // Cleared only once every child exists, so later layouts use the custom child placement.
        initializing = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void setBackgroundDrawable(Drawable d) {
        super.setBackgroundDrawable(d);
        // Any background set through this method zeroes the padding; applyBackground calls the
        // super method directly and keeps it.
        resetPadding();
    }

    private void resetPadding() {
        setPaddingRounded(0, 0, 0, 0);
    }

    private void setPaddingRounded(double left, double top, double right, double bottom) {
        // Each side is rounded separately, e.g. 2.5 becomes 3.
        setPadding((int) Math.round(left), (int) Math.round(top), (int) Math.round(right), (int) Math.round(bottom));
    }

    /**
     * The image's own click flag is off and its clicks go to this view's onClick. Each call adds
     * another child, so it must run once per view.
     */
    protected ImageElementView createImageContainer() {
        ImageElementView imageView = new ImageElementView(systemDisplay, descriptor);
        imageView.setClickEnabled(false);
        imageView.setOnClickListener(this);

        this.addView(imageView);

        return imageView;
    }

    /**
     * Returns null when the text source has no string; setTextContainer then makes the image
     * container the touch target.
     */
    private AGTextView createTextContainer() {
        AGTextView textView = null;

        if (descriptor.getTextSource().getStringValue() != null) {
            final TextWidget TextWidget = descriptor.getTextWidget();
            // The action is cleared here and replaced by copyTextStyle with an empty literal.
            TextWidget.setAction((ActionLiteral) null);

            final TextWidget copy = copyTextStyle(TextWidget);
            textView = AGTextView.create(systemDisplay, copy, false);
            onTextContainerAttached(textView);
            textView.setOnClickListener(this);
            addView(textView);
        }

        return textView;
    }

    private void onTextContainerAttached(AGTextView textView)
    {
    }

    /**
     * Mutates and returns the same TextWidget rather than a copy. It copies the metrics of the
     * current calculator from this image descriptor into the text's calc desc. It also resets
     * alignment to -1 and the image to an empty literal. Safe to repeat, and it is called again
     * whenever size or descriptor change.
     */
    protected TextWidget copyTextStyle(final TextWidget TextWidget) {

        TextCalcDesc desc = descriptor.getCalcDesc(CalculatorManager.getId());
        TextCalcDesc rtcd = TextWidget.getCalcDesc(CalculatorManager.getId());
        rtcd.setMeasuredWidth(desc.getMeasuredWidth());
        rtcd.setMeasuredHeight(desc.getMeasuredHeight());
        rtcd.setContentWidth(desc.getContentWidth());
        rtcd.setContentHeight(desc.getContentHeight());
        rtcd.setFontSize(desc.getFontSize());
        TextWidget.setHorizontalAlignment(-1);
        TextWidget.setVerticalAlignment(-1);
        TextWidget.setAction(new ActionLiteral("", TextWidget));
        rtcd.setPaddingLeft(desc.getPaddingLeft());
        rtcd.setPaddingBottom(desc.getPaddingBottom());
        rtcd.setPaddingRight(desc.getPaddingRight());
        rtcd.setPaddingTop(desc.getPaddingTop());
        rtcd.setMarginTop(desc.getMarginTop());
        rtcd.setMarginLeft(desc.getMarginLeft());
        rtcd.setMarginRight(desc.getMarginRight());
        rtcd.setMarginBottom(desc.getMarginBottom());
        rtcd.setExtraWidth(desc.getExtraWidth());
        rtcd.setExtraHeight(desc.getExtraHeight());
        rtcd.setTextStyle(desc.getTextStyle());
        rtcd.setAscent(desc.getAscent());
        rtcd.setBaseline(desc.getBaseline());
        // The border is rounded to a whole number before it is stored, e.g. 1.6 becomes 2.
        rtcd.setBorder(Math.round(desc.getBorder()));

        return TextWidget;
    }

    @Override
    public ActionContext getDescriptor() {
        return this.descriptor;
    }

    @Override
    public SystemDisplay getSystemDisplay() {
        return this.systemDisplay;
    }

    /**
     * A null parent also fails the instanceof test, so a detached view throws
     * InvalidParameterException instead of returning null.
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
     * Does nothing until the content is at least 1 by 1, e.g. a content width of 0.5 returns
     * early. Otherwise it refreshes the image container, issues a load and then resyncs the text
     * with fresh metrics.
     */
    @Override
    public void refresh() {
        final ViewCalcDesc viewCalcDesc = descriptor.getCalcDesc(CalculatorManager.getId());
        if (viewCalcDesc.getContentWidth() < 1 || viewCalcDesc.getContentHeight() < 1) {
            return;
        }

        getImageContainer().refresh();

        ImageLoadRequest loadRequest = new ImageLoadRequest(this, (int) Math.round(viewCalcDesc.getContentWidth()),
                (int) Math.round(viewCalcDesc.getContentHeight()));
        // Inside an AGViewGroup only a CheckableImageView issues a load here, choosing its image
        // from the parent's item; other views in such a group load nothing in this method.
        if (getParent() != null && getParent() instanceof AGViewGroup) {
            final Object csview = this;

            if (csview instanceof CheckableImageView) {
                boolean state = ((CheckableImageView) csview).isChecked();

                // Unchecked loads with fit, checked loads with crop, both at the content size.
                LoadRequest stateRequest = (!state) ? new ImageLoadRequestFit(this, (int) Math.round(viewCalcDesc.getContentWidth()),
                        (int) Math.round(viewCalcDesc.getContentHeight())) : new ImageLoadRequestCrop(this, (int) Math.round(
                        viewCalcDesc.getContentWidth()), (int) Math.round(viewCalcDesc.getContentHeight()));

                final AGViewGroup parent = (AGViewGroup) this.getParent();
                // The parent's descriptor must be a BindableItem or this cast throws.
                final BindableItem selectionItem = (BindableItem) parent.getDescriptor();
                // Checked uses the item's primary text as the image id, unchecked its placeholder.
                final String imgId = (state) ? selectionItem.getPrimaryText() : selectionItem.getPlaceholder();

                this.systemDisplay.getUniqueIdHolder().load(
                        this.systemDisplay.getDataProvider().getApplicationId(), imgId,
                        stateRequest, ResourceType.IMAGE);
            }
        } else {
            // Outside an AGViewGroup the descriptor's own source is loaded, as in the constructor.
            this.systemDisplay.getUniqueIdHolder().load(
                    this.systemDisplay.getDataProvider().getApplicationId(),
                    this.descriptor.getSource().getStringValue(), loadRequest,
                    ResourceType.IMAGE);
        }
        if (getTextContainer() != null) {
            // Metrics are copied before the refresh so the text is measured with the current
            // calculator's sizes.
            copyTextStyle((TextWidget) getTextContainer().getDescriptor());
            getTextContainer().refresh();
        }

    }

    @Override
    public void release() {
    }

    @Override
    public boolean acceptVisitor(ViewVisitor visitor) {
        return visitor.visit(this);
    }

    @Override
    public Path getBackgroundClipPath() {
        return null;
    }

    @Override
    public void setLayoutChangeListener(LayoutChangeListener iListener) {
        this.layoutListener = iListener;

    }

    @Override
    public void applyBackground(Drawable background) {
        super.setBackgroundDrawable(background);
    }

    @Override
    public void setDescriptor(ActionContext iDescriptor) {
        // Any ActionContext that is not an ImageWidget makes this cast throw.
        descriptor = (ImageWidget) iDescriptor;
        // The old picture is cleared before the new source loads, so it is not shown with the new
        // descriptor's text.
        imageContainer.setImageResource(0);
        imageContainer.setImageDrawable(null);
        imageContainer.setDescriptor(iDescriptor);
        // The text container, if present, gets the new descriptor's text widget after the image
        // metrics are copied into it.
        if (textContainer != null) textContainer.setDescriptor(copyTextStyle(((ImageWidget) iDescriptor).getTextWidget()));
        TextCalcDesc viewCalcDesc = descriptor.getCalcDesc(CalculatorManager.getId());

        ImageLoadRequest loadRequest = new ImageLoadRequest(this, (int) Math.round(viewCalcDesc.getContentWidth()),
                (int) Math.round(viewCalcDesc.getContentHeight()));

        this.systemDisplay.getUniqueIdHolder().load(
                this.systemDisplay.getDataProvider().getApplicationId(),
                this.descriptor.getSource().getStringValue(), loadRequest,
                ResourceType.IMAGE);
    }

    /**
     * Clicks from the image and text children arrive here too. With an on-click action the
     * descriptor's action runs; otherwise the click is passed to the parent if it is an
     * AGViewParent and dropped if not.
     */
    @Override
    public void onClick(View v) {
        // The click start time is recorded before any action work.
        ClickTimeLogger.setClickStartTime(System.currentTimeMillis());
        if (descriptor.getOnClickAction() != null) {
            BackgroundHelper.applyTransparencyIfNeeded(descriptor, this);
            if (this instanceof BackgroundImageView) DalvemexActivity.setPhotoView((BackgroundImageView) this);
            systemDisplay.getDataProvider().executeAction(descriptor);
        } else {
            ViewParent parent = getParent();
            if (parent instanceof AGViewParent) {
                ((AGViewParent) parent).onClick(this);
            }
        }
    }

    public ImageElementView getImageContainer() {
        return imageContainer;
    }

    /**
     * Must run before setTextContainer, which reaches imageContainer when it is given null.
     */
    public void setImageContainer(ImageElementView imageContainer) {
        this.imageContainer = imageContainer;
        this.imageContainer.setSoundEffectsEnabled(false);
    }

    public AGTextView getTextContainer() {
        return this.textContainer;
    }

    /**
     * Null keeps any earlier text container and makes the image clickable and the touch target
     * instead.
     */
    public void setTextContainer(AGTextView iContainer) {
        if (iContainer != null) {
            this.textContainer = iContainer;
            this.textContainer.setOnTouchListener(this);
            this.textContainer.setSoundEffectsEnabled(false);
        } else {
            imageContainer.setClickable(true);
            imageContainer.setOnTouchListener(this);
        }
    }

    @Override
    public void setImageSrc(Bitmap iBitmap) {
        // Stops and removes the loading animation before showing the bitmap; the cast expects the
        // frame background that setLoadingImage sets.
        Drawable animobj = loadingFrame.getBackground();
        if (animobj != null) {
            ((AnimationDrawable) animobj).stop();
        }
        loadingFrame.setBackgroundDrawable(null);
        getImageContainer().setImageSrc(iBitmap);
    }

    /**
     * Clears the image and picks an animation sized from the content plus the border on both
     * sides, e.g. 100 x 80 content with border 2 gives 104 x 84. The animation starts through a
     * posted LoadingAnimationRunnable.
     */
    @Override
    public void setLoadingImage(Bitmap loading) {
        getImageContainer().setImageDrawable(null);
        loadingPending = false;
        ViewCalcDesc viewCalcDesc = descriptor.getCalcDesc(CalculatorManager.getId());

        int best_closest =

                DalvemexActivity.selectImageSuffix(

                        (int) Math.round(viewCalcDesc.getContentWidth() + viewCalcDesc.getBorder() * 2),

                        (int) Math.round(viewCalcDesc.getContentHeight() + viewCalcDesc.getBorder() * 2));
        AnimationDrawable loadingFrameBackground = (AnimationDrawable) getResources().getDrawable(
                DalvemexActivity.getImageSizeSuffix(best_closest));
        loadingFrame.setBackgroundDrawable(loadingFrameBackground);
        this.post(new LoadingAnimationRunnable(this, loadingFrameBackground));

        getWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    /**
     * Touch listener for the text container, or for the image when there is no text. This view's
     * touch handling runs first. On ACTION_UP a view that is not a TouchableImageView returns
     * false, and a TouchableImageView whose release point lies outside this view's drawing rect is
     * released with false and returns false.
     */
    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        boolean touchStatus = onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            Rect rect = new Rect();
            getDrawingRect(rect);
            if (!(this instanceof TouchableImageView)) {
                return false;
            }
            if (!rect.contains((int) ev.getX(), (int) ev.getY())) {
                Logger.debug("msn", "Action move: outside");
                ((TouchableImageView) this).release(false);
                return false;
            }
        }
        return touchStatus;
    }

    /**
     * Overload, not override, for FrameLayout params. Under a ViewGroupMarker parent only width,
     * height and gravity are copied into ViewPager.LayoutParams; any other field is dropped.
     */
    public void setLayoutParams(FrameLayout.LayoutParams params) {
        if (getParent() instanceof ViewGroupMarker) {
            ViewPager.LayoutParams sparams = new ViewPager.LayoutParams();
            sparams.width = params.width;
            sparams.height = params.height;
            sparams.gravity = params.gravity;

            super.setLayoutParams(sparams);
        } else {
            super.setLayoutParams(params);
        }
    }

    /**
     * With text present, the metrics are copied again and the layout size is reapplied from the
     * calc desc, which requests a new layout.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (imageContainer != null) imageContainer.onSizeChanged(w, h, oldw, oldh);

        if (textContainer != null) {
            copyTextStyle((TextWidget) textContainer.getDescriptor());

            TextCalcDesc viewCalcDesc = descriptor.getCalcDesc(CalculatorManager.getId());
            setLayoutParams(new FrameLayout.LayoutParams(
                    (int) Math.round(viewCalcDesc.getLayoutWidth()),
                    (int) Math.round(viewCalcDesc.getLayoutHeight())));
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // clipRect is reset to this view's drawing rect for each child and then shrunk only for
        // the text child.
        getDrawingRect(clipRect);

        if (getDescriptor() != null && child instanceof AGTextView) {
            // Each side shrinks by a padding plus the rounded border, e.g. rect 0,0,200,100 with
            // padding 4 and border 1.4 gives 5,5,195,95.
            int widthRaw = (int) Math.round(descriptor.getCalcDesc(CalculatorManager.getId()).getBorder());
            clipRect.left += Math.round(descriptor.getCalcDesc(CalculatorManager.getId()).getPaddingTop() + widthRaw);
            clipRect.top += Math.round(descriptor.getCalcDesc(CalculatorManager.getId()).getPaddingRight() + widthRaw);
            clipRect.right -= Math.round(descriptor.getCalcDesc(CalculatorManager.getId()).getPaddingBottom() + widthRaw);
            clipRect.bottom -= Math.round(descriptor.getCalcDesc(CalculatorManager.getId()).getPaddingLeft() + widthRaw);
        }

        if (this.textContainer != null) {

            // The text container receives the rect on every child draw, shrunk only when that
            // child is the text view.
            textContainer.setParentClipRect(clipRect);
        }

        return super.drawChild(canvas, child, drawingTime);

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (this.initializing) {
            super.onLayout(changed, left, top, right, bottom);
        } else {
            // Child 0, the image container, is laid out at the origin with its content size plus
            // the border on both sides. The calc desc names the content sides turned: its content
            // height runs along x, as its width does.
            final View imageView = this.getChildAt(0);
            ViewCalcDesc viewCalcDesc = descriptor.getCalcDesc(CalculatorManager.getId());
            int width = (int) Math.round(viewCalcDesc.getContentHeight() + viewCalcDesc.getBorder() * 2);
            int height = (int) Math.round(viewCalcDesc.getContentWidth() + viewCalcDesc.getBorder() * 2);
            imageView.layout(
                    0, 0,
                    width,
                    height);

            // The size of the loading animation is chosen from the image's laid-out size.
            int scaledSize = DalvemexActivity.selectImageSuffix(width, height);

            // the loading animation is centered in this view
            int l = Math.round((this.getWidth() - scaledSize) / 2);
            int t = Math.round((this.getHeight() - scaledSize) / 2);
            // Integer division runs before Math.round, so an odd gap floors, e.g. width 301 with
            // size 100 gives l = 100.
            this.loadingFrame.layout(l, t, l + scaledSize, t + scaledSize);

            // getChildAt returns null when no text container was added, so the text layout is
            // skipped; the cast expects the text view to be an AGViewParent.
            View view = this.getChildAt(2);

            if (view != null) {
                AGViewParent parent = (AGViewParent) view;
                ViewCalcDesc desc = (ViewCalcDesc) parent.getDescriptor().getCalcDesc(CalculatorManager.getId());
                // The text sits at the origin; its width is content height plus one border and its
                // height is content width, both truncated rather than rounded.
                view.layout(
                        0, 0,
                        (int) (desc.getContentHeight() + desc.getBorder()),
                        (int) desc.getContentWidth());
            }

            // The listener, if set, is called after every layout once initializing is false.
            if (this.layoutListener != null) {
                this.layoutListener.onLayoutChanged(this);
            }
        }
    }

    protected void setScaleType(ImageView.ScaleType scaleType) {
        this.getImageContainer().setScaleType(scaleType);
    }

    /**
     * Runs the base onTouchEvent directly, bypassing any subclass override of onTouchEvent.
     */
    public boolean superTouch(View v, MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
