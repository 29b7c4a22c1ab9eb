/*
 * Scroll view for a content layer that adds pull-to-refresh. While the view is scrolled to the
 * top, a downward drag slides the content down by a damped distance and draws a pull or release
 * hint above it. Lifting the finger then sets shouldRefresh when the pull passed 80% of the
 * threshold, and runs refresh, return and hide animations. The view also lays out its children
 * from their calculated descriptors and tracks content size, with the footer height added as
 * bottom padding. Scroll positions are saved to ViewTracker.
 */
package com.dalvemex.data.systemdisplay.views;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;

import com.dalvemex.data.calc.PositionedCalcDesc;
import com.dalvemex.data.calc.ViewCalcDesc;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.tree.ContentLayer;
import com.dalvemex.data.tree.Screen;
import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.systemdisplay.SystemDisplay;
import com.dalvemex.data.systemdisplay.ViewTracker;
import com.dalvemex.data.systemdisplay.views.background.LayoutChangeListener;
import com.dalvemex.helpers.ViewsConstructorsTimer;
import com.dalvemex.helpers.units.MathUtils;
import com.dalvemex.helpers.units.UnitConverter;
import com.dalvemex.support.logging.Logger;
import com.dalvemex.support.scroll.ScrollState;
import com.dalvemex.support.scroll.touch.TouchManager;

public class PullToRefreshView extends AGScrollView implements ScrollState {
    private static final int ANIMATION_DURATION = 300;
    private static final int MIN_DURATION = 1;
    private static final double PULL_RATIO = 0.8;
    /**
     * Static, so it is shared by every instance; each constructor resets it to false.
     */
    static boolean refreshed = false;
    /**
     * The hint texts are static as well; each new instance overwrites them from the application
     * settings.
     */
    private static String releaseText;
    private static String pullText;
    private TranslateAnimation animation;
    Paint paint = new Paint(-1);
    private String currentText;
    private int width, height;
    private int topPadding;
    private float lastY;
    float touchStartY;

    private Rect textBounds = new Rect();
    private int bottomPadding;
    boolean showText = false;
    /**
     * Pull distance, in pixels, at which the pull stops growing; 80% of it (PULL_RATIO) decides
     * between the pull and release hints.
     */
    private float threshold;
    private float lastPull = 0;
    private boolean pullEnabled = true;
    SystemDisplay systemDisplay;
    private ContentLayer desc;
    private LayoutChangeListener layoutChangeListener;
    private float pullDistance;
    boolean shouldRefresh;
    boolean animating;
    /**
     * pullDistance is the damped drag distance of the current gesture, and lastPull is the
     * distance reached by the previous move, used as the start of the next slide.
     */
    float pullOffset;

    public PullToRefreshView(SystemDisplay c, ContentLayer dsc) {
        super(c, dsc);
        long start = System.currentTimeMillis();
        setRefreshed(false);
        this.systemDisplay = c;
        this.desc = dsc;
        width = (int) Math.round(desc.getPositionedCalcDesc(systemDisplay.getScreenId()).getWidth());
        height = (int) Math.round(desc.getPositionedCalcDesc(systemDisplay.getScreenId()).getHeight());

        // Initial threshold is a tenth of the longer display side, for example 1920 / 10 = 192;
        // onSizeChanged later replaces it.
        threshold = Math.max(systemDisplay.getDisplayWidth(), systemDisplay.getDisplayHeight()) / 10.0F;

        setPullToRefreshText(((ApplicationData) systemDisplay.getDataProvider()).getSettings().get("PULL_TO_REFRESH"));
        setReleaseToRefreshText(((ApplicationData) systemDisplay.getDataProvider()).getSettings().get("RELEASE_TO_REFRESH"));

        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize((float) UnitConverter.toDeviceUnits(60.0));
        paint.setShadowLayer(5, 0, 0, Color.BLACK);

        setEnablePullToRefresh(pullEnabled);

        // Header and footer heights are read here and again on every size change.
        updateTopPadding();
        updateBottomPadding();

        setWillNotDraw(false);
        ViewsConstructorsTimer.addExecutionTime(System.currentTimeMillis() - start);
    }

    public static boolean isRefreshed() {
        return refreshed;
    }
    private void updateTopPadding(){
        Screen sc = desc.getScreen();
        // The header height becomes the baseline for drawing the hint text; with no header the
        // text is placed against the top edge.
        if (sc.getHeader() != null) {
            topPadding = (int) sc.getHeader().getPositionedCalcDesc(systemDisplay.getScreenId()).getHeight();
        } else {
            topPadding = 0;
        }
    }
    private void updateBottomPadding(){
        Screen sc = desc.getScreen();
        // The footer height is added to contentHeight in onLayout so the last child can scroll
        // clear of the footer.
        if (sc.getFooter() != null) {
            bottomPadding = (int) sc.getFooter().getPositionedCalcDesc(systemDisplay.getScreenId()).getHeight();
        } else {
            bottomPadding = 0;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeAllViews();

        super.onDetachedFromWindow();
    }

    private static void setReleaseToRefreshText(String text) {
        releaseText = text;
    }

    private static void setPullToRefreshText(String text) {
        pullText = text;
    }

    private static void setRefreshed(boolean value) {
        refreshed = value;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean result = false;
        switch (event.getAction()) {
            // The down event is passed to onTouchEvent to reset pull state even when a child ends
            // up handling the gesture; result stays false, so children still receive it.
            case MotionEvent.ACTION_DOWN: {
                TouchManager.getInstance().trackEvent(this, event);
                onTouchEvent(event);
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                TouchManager touchManager = TouchManager.getInstance();
                touchManager.trackEvent(this, event);

                // Only moves in this view's scroll direction are considered; the delta for the
                // other axis stays 0.
                if (touchManager.getDirection() == getEventDirectionForScrollType()) {
                    float deltaX = 0;
                    float deltaY = 0;
                    switch (getEventDirectionForScrollType()) {
                        case UNKNOWN: {
                            deltaX = touchManager.getDeltaX();
                            deltaY = touchManager.getDeltaY();
                            break;
                        }
                        case VERTICAL: {
                            deltaY = touchManager.getDeltaY();
                            break;
                        }
                        case HORIZONTAL: {
                            deltaX = touchManager.getDeltaX();
                            break;
                        }
                    }

                    // In a layer with pull-to-refresh, canPull is true, so any move that
                    // TouchManager lets this view handle is intercepted.
                    result = touchManager.canHandleMove(this, deltaX, deltaY)
                            && (canPull() || touchManager.shouldIntercept(this, deltaX, deltaY));
                }
                break;
            }
        }

        Logger.log("TouchManager", "onInterceptTouchEvent: event[" + event.getAction() + "], result[" + result + "], desc[" + getDescriptor().toString() + "]");
        return result;
    }

    @Override
    public void onClick(View v) {
        // don't invoke click
    }

    public void setEnablePullToRefresh(boolean pull) {
        this.pullEnabled = pull;
    }

    private boolean canPull() {
        // True whenever the layer descriptor has pull-to-refresh, whatever the current scroll
        // position.
        return desc.hasPullToRefresh() ;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The text size becomes 5% of the shorter side, and the threshold becomes a fifteenth of
        // the layer's longer side; a 1600 px high layer gives round(106.7) = 107.
        paint.setTextSize(Math.min(w, h) * 0.05f);
        threshold = Math.round(Math.max(width, height) / 15f);
        Logger.log("BEATRIX", String.format("BODY w = %d, h = %d", w, h));
        updateBottomPadding();
        updateTopPadding();
    }
    private boolean canLoadMore(){
            Logger.log("xxx", "CanLoadMore = " + getSystemDisplay().getDataProvider().isLoading());
        // The pull gesture only runs while this returns true; otherwise onTouchEvent falls through
        // to normal scrolling.
        return getSystemDisplay().getDataProvider().isLoading();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without pull-to-refresh, with pulling disabled, or with no network to reload from
        // (isLoading reads SystemDisplay.isDisplayActive, the network state), touches go straight
        // to normal scrolling.
        if (!canPull() || !pullEnabled || !canLoadMore()) {
            return super.onTouchEvent(event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // -1 marks that no start point exists yet; the first move records it. Returning
                // true keeps the following events coming to this view.
                touchStartY = -1;
                currentText = pullText;
                shouldRefresh = false;
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only when the last animation is a pull slide, meaning a pull was shown, and the
                // view is still at the top.
                if (animation instanceof AlphaSlideAnimation) {
                    if (pullDistance >= 0 && getScrollY() == 0) {
                        // With threshold 107 the limit is 107 * 0.8 = 85.6: a pull of 90
                        // refreshes, a pull of 85 does not.
                        shouldRefresh = MathUtils.round(pullDistance) > MathUtils.round(threshold) * PULL_RATIO;
                        lastPull = 0;
                        // The order matters. startRefreshAnimation builds the slide-back
                        // animation, clearAnimation drops the held pull slide, and the return and
                        // hide steps are posted. All of these read pullDistance before it is reset
                        // below, and only then does the new animation start.
                        startRefreshAnimation();
                        clearAnimation();
                        startReturnAnimation();
                        startHideAnimation();
                        startAnimation(animation);
                    }
                }

                touchStartY = -1;
                currentText = pullText;
                pullDistance = 0;
                break;

            case MotionEvent.ACTION_MOVE:
                TouchManager touchManager = TouchManager.getInstance();
                touchManager.trackEvent(this, event);

                // Once the content has scrolled away from the top, the pull is abandoned and the
                // move scrolls normally.
                if (getScrollY() != 0) {
                    touchStartY = -1;
                    currentText = pullText;
                    pullDistance = 0;
                    lastPull = 0;
                    showText = false;
                    clearAnimation();
                    return super.onTouchEvent(event);
                }

                if (touchStartY < 0) {
                    touchStartY = event.getY();
                }

                // When the previous move reached the threshold, the start point is re-based to
                // lastY - threshold * 9/5. The next distance is then measured from the cap, so
                // dragging back up shrinks the pull at once; (lastY - start) * 5/9 equals the
                // threshold exactly.
                if (MathUtils.round(lastPull) == MathUtils.round(threshold)) {
                    touchStartY = lastY - threshold * 9f / 5;
                    Logger.log("AGBodyViewTouch", "mLastY=" + lastY + " ev.getY()=" + event.getY());
                }

                // Drag is damped by 5/9 and capped at the threshold; a 180 px drag gives 100, and
                // a 300 px drag with threshold 107 gives 107.
                pullDistance = Math.round(Math
                        .min((event.getY() - touchStartY) * 5f / 9f, threshold));
                lastY = event.getY();
                if (pullDistance > 0 && TouchManager.getInstance().canHandleMove(this, 0, pullDistance)) {
                    currentText = MathUtils.round(pullDistance) > MathUtils.round(threshold) * PULL_RATIO ? releaseText
                            : pullText;

                    showText = true;

                    // A 1 ms slide from the previous offset to the new one, with fill-after set,
                    // keeps the content held at the pulled position between moves.
                    animation = new AlphaSlideAnimation(lastPull, pullDistance, 1, paint,
                            (float) (threshold * PULL_RATIO));
                    animation.setDuration(1);
                    animation.setFillAfter(true);
                    lastPull = pullDistance;
                    startAnimation(animation);
                    return false;
                } else {
                    // A negative pull means the finger went above its start point, so pull state
                    // is reset and the move scrolls normally.
                    if (pullDistance != 0) {
                        touchStartY = -1;
                        lastY = 0;
                        pullDistance = 0;
                        lastPull = 0;
                        clearAnimation();
                        return super.onTouchEvent(event);
                    }
                    return false;
                }
        }

        return super.onTouchEvent(event);
    }

    private void startRefreshAnimation() {
        // Slide-back duration scales with how far the content was pulled: 300 * (53.5 / 107) = 150
        // ms, and never less than 1 ms.
        animation = new PlainSlideAnimation(pullDistance, paint,
                (float) (threshold * PULL_RATIO));
        currentText = pullText;

        int duration = (int) (ANIMATION_DURATION * (pullDistance / threshold));
        animation.setDuration(duration > MIN_DURATION ? duration : MIN_DURATION);
        animation.setFillEnabled(true);
        animation.setFillAfter(true);
        animation.setAnimationListener(new PullToRefreshAnimationListener(this));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The scroll position is stored under the page-prefixed tag plus the descriptor text, so
        // each layer on each page has its own entry.
        ViewTracker.getInstance().putDimensions(String.format("%s-%s", getTag(), getDescriptor().toString()), getScrollXValue(), getScrollYValue());
    }

    @Override
    public String getTag() {
        return ((ContentLayer) getDescriptor()).getScreen().getPageId() + super.getTag();
    }

    private int measureTextHeight(Paint paint, String str) {
        paint.getTextBounds(str, 0, str.length(), textBounds);
        return textBounds.bottom - textBounds.top;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (showText) {
            // The clip is replaced so it reaches threshold pixels above the top, letting the hint
            // draw in the strip the content was pulled away from.
            canvas.clipRect(0, -threshold, width, height, Region.Op.REPLACE);
            // The text is centred horizontally. Its baseline sits at topPadding, raised by half of
            // the space the threshold leaves beyond the text height.
            canvas.drawText(currentText, (width - paint.measureText(currentText)) / 2, topPadding
                    - (threshold - measureTextHeight(paint, currentText)) / 2, paint);
        }
        super.onDraw(canvas);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

            PositionedCalcDesc lVCD = desc.getPositionedCalcDesc(systemDisplay.getScreenId());

            // contentHeight and contentWidth are rebuilt from scratch on each layout as the
            // farthest child edges.
            contentHeight = 0;
            contentWidth = 0;


                height = (int)Math.round(lVCD.getHeight());
                width = (int)Math.round(lVCD.getWidth());



            int childCount = this.getChildCount();

            // Children are matched to descriptor components by index, so the components array must
            // be at least as long as the child count.
            Component[] components = ((ContentLayer)getDescriptor()).getComponents();

            double newHeight = 0;

        for (int i = 0; i < childCount; i++) {

            View childs = this.getChildAt(i);

            ViewCalcDesc vDesc = components[i].getCalcDesc(systemDisplay.getScreenId());

            double x = vDesc.getX() + vDesc.getMarginTop();
            double y = vDesc.getY() + vDesc.getMarginRight();

            // Edges are rounded separately so adjacent children meet without gaps; the border is
            // rounded and counted on both sides.
            int width = (int) (Math.round(x + vDesc.getWidth() + (2*Math.round(vDesc.getBorder())) ) - Math.round(x));
            int height = (int) (Math.round(y + vDesc.getHeight() + (2*Math.round(vDesc.getBorder())) ) - Math.round(y));

            int roundX = (int) Math.round(x);
            int roundY = (int) Math.round(y);

            int lastX = roundX + width;
            int lastY = roundY + height;

            Logger.log("SystemDisplay", String.format("%s: child.layout: left=%d, top=%d, width=%d, height=%d",
                    childs.getClass().getName(), roundX, roundY, width, height));

            childs.layout(roundX , roundY, lastX, lastY);

            if(lastY > contentHeight){
                contentHeight = lastY ;
            }

            if(lastX > contentWidth){
                contentWidth = lastX ;
            }

            // The height candidate is the child's bottom edge plus its getMarginLeft value,
            // rounded; the largest over all children replaces contentHeight after the loop.
            newHeight = Math.max(Math.round(lastY+vDesc.getMarginLeft()), newHeight);

            newHeight = (int) newHeight;
        }
                contentHeight = (int) newHeight;

            // The footer height is added last so the content can scroll past the footer.
            contentHeight+= bottomPadding;



        // The listener is notified before super.onLayout runs.
        if(layoutChangeListener!=null)
            layoutChangeListener.onLayoutChanged(this);


        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public SystemDisplay getSystemDisplay() {
        return systemDisplay;
    }

    @Override
    public Path getBackgroundClipPath()	{
        Path path = new Path();
        // An empty path is returned, not null.
        return path;
    }

    @Override
    public void setLayoutChangeListener(LayoutChangeListener listener) {
        this.layoutChangeListener = listener;
    }

    @Override
    public void applyBackground(Drawable drawable) {
        super.setBackgroundDrawable(drawable);
    }

    final void postReturnAnimation(int delay) {
        // Nothing is posted when the delay is 0, which happens when pullDistance was 0; the step
        // is posted 25 ms later and receives the delay.
        if (delay > 0) {
            postDelayed(new ReturnAnimationStep(this, delay), 25);
        }
    }

    private void startHideAnimation() {
        int duration = (int) (ANIMATION_DURATION * (pullDistance / threshold));
        postHideAnimation(duration);
    }

    final void postHideAnimation(int delay) {
        if (delay > 0) {
            // Like the return step, but posted after 5 ms.
            postDelayed(new HideAnimationStep(this, delay), 5);
        }
    }

    private void startReturnAnimation() {
        int duration = (int) (ANIMATION_DURATION * (pullDistance / threshold));
        postReturnAnimation(duration);
    }
}
