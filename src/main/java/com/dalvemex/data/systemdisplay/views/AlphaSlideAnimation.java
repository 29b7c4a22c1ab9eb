/*
 * A vertical slide animation that also fades a shared Paint. Each frame applies the translation
 * first and then sets the paint's alpha on a straight line between a start and an end value. Both
 * values come from the slide offsets measured against the page height.
 */
package com.dalvemex.data.systemdisplay.views;

import android.graphics.Paint;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;

class AlphaSlideAnimation extends TranslateAnimation {

    private Paint paint;

    private float alphaStart;
    private float alphaDelta;

    public AlphaSlideAnimation(float fromYDelta, float toYDelta, int slideWay, Paint paint, float pageHeight) {
        // X never moves. When slideWay is 1, the Y start equals the end, so only the fade runs.
        super(0.0f, 0.0f, slideWay == 1 ? toYDelta : fromYDelta, toYDelta);
        this.paint = paint;

        // Example: pageHeight 1000, from 500, to 0 gives start 127.5 and delta 127.5, so alpha
        // rises from 127 to 255. An offset beyond the page keeps alpha fixed at 255.
        if(pageHeight < fromYDelta) {
            alphaStart = 255;
            alphaDelta = 0;
        } else {
            alphaStart = 255 - (fromYDelta / pageHeight) * 255;
            alphaDelta = ((fromYDelta - toYDelta) / pageHeight) * 255;
        }
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);

        // The int cast truncates, so the value at the end of the animation can fall a little under
        // its exact float.
        paint.setAlpha((int)(alphaStart + alphaDelta * interpolatedTime));
    }

}
