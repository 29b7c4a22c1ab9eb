/*
 * A vertical slide animation that moves from the page height, rounded to a whole number, to zero,
 * with no alpha change. applyTransformation only passes each frame to TranslateAnimation.
 */
package com.dalvemex.data.systemdisplay.views;

import android.graphics.Paint;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;

class PlainSlideAnimation extends TranslateAnimation {

    private Paint paint;

    private float alphaStart;
    private float alphaDelta;

    public PlainSlideAnimation(float pageHeight, Paint paint, float alphaEnabled) {
        // unknown type values resolve like ABSOLUTE: slides vertically from pageHeight to 0
        super(Animation.ABSOLUTE, 0.0f, Math.round(pageHeight), Math.round(0.0f), Animation.ABSOLUTE, Math.round(pageHeight), -1, 0.0f);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
    }

}
