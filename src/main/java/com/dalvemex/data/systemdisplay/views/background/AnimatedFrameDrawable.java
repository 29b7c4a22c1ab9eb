/*
 * Draws one bitmap frame stretched over the drawable's bounds and, for an AnimationDrawable, steps
 * through its frames over time. The current frame lives in frame: the bitmap constructor points it
 * at this drawable itself, and the animation constructor points it at frame 0. advanceFrame moves
 * to the next frame, wrapping to 0 after the last one, once the time since lastFrameTime exceeds
 * the duration of frame 1. lastFrameTime and speed are static, so every instance shares one timer.
 */
package com.dalvemex.data.systemdisplay.views.background;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class AnimatedFrameDrawable extends BitmapDrawable {
    private static final long FRAME_DURATION = 100;
    private static float speed = 0;
    private static long lastFrameTime = System.currentTimeMillis();
    private AnimationDrawable animation;
    private BitmapDrawable frame;
    private int frameIndex;

    public AnimatedFrameDrawable(Bitmap bitmap) {
        super(bitmap);
        this.frame = this;
    }

    public AnimatedFrameDrawable(AnimationDrawable loadingGif) {
        super();
        this.animation = loadingGif;
        this.frameIndex = 0;
        // The frame's current drawable must be a BitmapDrawable, or this cast throws.
        frame = (BitmapDrawable) animation.getFrame(frameIndex).getCurrent();
    }

    public static void setSpeed(float speed_) {
        speed = speed_;
    }

    public static void setLastFrameTime(long lastFrameTime_) {
        lastFrameTime = lastFrameTime_;
    }

    @Override
    public void draw(Canvas canvas) {
        frame.setFilterBitmap(true);
        Rect r = getBounds();
        // Source is the whole frame bitmap and destination is the bounds, so the whole frame bitmap
        // maps onto the bounds rect.
        canvas.drawBitmap(frame.getBitmap(), null, r, getPaint());
        super.draw(canvas);
    }

    public void advanceFrame(float seconds) {
        // Needs an instance built from an AnimationDrawable with at least two frames, since it
        // reads frame 1's duration. Example: if frame 1 lasts 100 ms and lastFrameTime is 1000, a
        // call at 1050 keeps the frame, while a call at 1101 advances it and sets lastFrameTime to
        // 1101.
        if (System.currentTimeMillis() - lastFrameTime > animation.getDuration(1)) {
            frameIndex++;
            if (frameIndex >= animation.getNumberOfFrames()) {
                frameIndex = 0;
            }
            Drawable dis = animation.getFrame(frameIndex).getCurrent();
            frame = (BitmapDrawable) dis;

            lastFrameTime = System.currentTimeMillis();
        }
    }

    public float getSpeed() {
        return speed;
    }
}
