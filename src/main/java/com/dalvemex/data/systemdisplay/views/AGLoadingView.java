/*
 * Shows a square loading spinner made of frame animation in place of an image. The image setter
 * does nothing, and the spinner is installed as the view background. Each measure pass sets the
 * view size and then calls initAnimation, which loads the animation resource, starts it and keeps
 * it in loadingAnimation. Without a descriptor the size is a fixed 150-unit square scaled to the
 * screen; otherwise it is the descriptor's calculated text box. onSizeChanged re-centres the view
 * in a FrameLayout, and detaching stops and drops the animation.
 */
package com.dalvemex.data.systemdisplay.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalvemex.components.activity.DalvemexActivity;
import com.dalvemex.data.description.ImageWidget;
import com.dalvemex.data.systemdisplay.SystemDisplay;
import com.dalvemex.helpers.ViewsConstructorsTimer;

public class AGLoadingView extends ImageWithTextView {
    /**
     * Set by initAnimation and cleared on detach; it is kept only so the running animation can be
     * stopped later.
     */
    private AnimationDrawable loadingAnimation;

    @Override
    protected void onDetachedFromWindow() {
        // The null check covers a view that was detached before any measure pass started an
        // animation.
        if(loadingAnimation != null) {
            loadingAnimation.stop();
            loadingAnimation = null;
        }

        super.onDetachedFromWindow();
    }

    public AGLoadingView(SystemDisplay c, ImageWidget desc) {
        super(c, desc);
        long start = System.currentTimeMillis();
        ViewsConstructorsTimer.addExecutionTime(System.currentTimeMillis() - start);
    }

    public AGLoadingView(Context context, AttributeSet attrs) {
        super(context,attrs) ;
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {

        if (descriptor == null) {
            // The same EXACTLY spec is used for both axes, so the view is square; on a 1080x1920
            // screen scaleForScreen(150) gives 150*1080/1000 = 162, so the view is 162x162.
            int size = (int) Math.round(scaleForScreen(150));

            int spec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);

            super.onMeasure(spec, spec);

            initAnimation((ImageWidget)null);
        }
        else {

            int finalWidth = (int) Math.round(descriptor.getTextCalcDesc(systemDisplay.getScreenId()).getWidth());
            int finalHeight = (int) Math.round(descriptor.getTextCalcDesc(systemDisplay.getScreenId()).getHeight());

            final int newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(finalWidth, MeasureSpec.EXACTLY);
            final int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY);

            super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec);

            // Setting the measured dimension after super makes the rounded descriptor size the
            // final result, whatever the superclass recorded.
            setMeasuredDimension(finalWidth, finalHeight);

            // The animation is rebuilt and restarted on every measure pass, not just the first.
            initAnimation(descriptor);
        }
    }

    /**
     * Left empty so bitmaps delivered through the image-loading path never replace the spinner
     * background.
     */
    @Override
    public void setImageSrc(Bitmap bmp) {

    }

    private Bitmap scaleBitmap(Bitmap bitmap) {

        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float screenDensity = metrics.density;

        int width = (int) (bitmap.getWidth() * screenDensity);
        int height = (int)( bitmap.getHeight() * screenDensity);

        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        return scaledBitmap;
    }

    private void initAnimation(ImageWidget desc){



        // The descriptor's image width and height are reset to -1 on every call; a null descriptor
        // skips this step.
        if(desc != null) {
            desc.setImageWidth(-1);
            desc.setImageHeight(-1);
        }

        setScaleType(ImageView.ScaleType.CENTER);

        setBackgroundColor(Color.TRANSPARENT);

        // The scaled square size goes to selectImageSuffix. Its int result is mapped by
        // getImageSizeSuffix to the background resource and is also used below as the drawable's
        // bounds.
        int imageSize = DalvemexActivity.selectImageSuffix((int) Math.round(scaleForScreen(150)), (int) Math.round(scaleForScreen(150)));
        setBackgroundResource(DalvemexActivity.getImageSizeSuffix(imageSize));

        // The cast requires that background resource to be an animation-list drawable; any other
        // drawable throws ClassCastException here.
        final AnimationDrawable frameAnimation = (AnimationDrawable) getBackground();
        frameAnimation.start();
        // The animation is started directly and again through a posted AnimationStarter, which
        // runs on the UI thread after the current pass ends.
        post(new AnimationStarter(this, frameAnimation));
        frameAnimation.setBounds(0, 0, imageSize, imageSize);

        loadingAnimation = frameAnimation;
    }

    int frame = 0;

    public void setDefaultLayoutWay(boolean initializing) {
        this.initializing = initializing;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The layout params are replaced with a square of the selected size, centred by gravity in
        // a FrameLayout parent, and a new layout is requested.
        int size = (int) Math.round(scaleForScreen(150));

        final int newHeightMeasureSpec = DalvemexActivity.selectImageSuffix(size, size);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(newHeightMeasureSpec,newHeightMeasureSpec, Gravity.CENTER);
        setLayoutParams(lp);
        requestLayout();
    }


    /**
     * Creates frame animation for the current frame
     */
    private RotateAnimation createFrameAnimation(int frameIndex) {

        FrameAnimationListener listener = new FrameAnimationListener(this);

        RotateAnimation rotateAnimation = buildRotation(frame);

        rotateAnimation.setAnimationListener(listener);

        return rotateAnimation;
    }

    /**
     * Creates rotation animation
     *
     * @param frame
     *            frame index
     * @return rotation from the given frame to the next one
     */
    final RotateAnimation buildRotation(int frame) {
        // Each call rotates one 45-degree step around the view centre; frame 7 rotates from 315
        // back to 0 because of the modulo 8.
        RotateAnimation rotateAnimation = new RotateAnimation(frame * 45,
                ((frame + 1) % 8) * 45, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        // A 1 ms duration after a 50 ms start offset makes each step a jump after a short pause
        // rather than a smooth turn.
        rotateAnimation.setDuration(1);
        rotateAnimation.setStartOffset(50);

        return rotateAnimation;
    }
    private double scaleForScreen(int size) {
        int screenSize = Math.min(getResources().getDisplayMetrics().widthPixels,getResources().getDisplayMetrics().heightPixels);
        // Returns size per mille of the shorter screen side; for example, 150 on a 720 px wide
        // screen gives 108.0.
        double scaled = size * screenSize / ((double)1000);
        // A positive size is clamped to at least 1, so a tiny screen never yields a zero-sized
        // spinner.
        if(scaled == 0 && size > 0) scaled = 1;
        return scaled;
    }

    @Override
    public String toString() {
        // The descriptor's text is appended when present, so log output shows which widget the
        // spinner stands for.
        String result = super.toString();
        if(descriptor != null) {
            result += descriptor.toString();
        }
        return result;
    }

}
