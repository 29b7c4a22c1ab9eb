/*
 * Plays a sprite-sheet animation whose frames are stacked vertically in one bitmap, each frame as
 * wide as the sheet and as tall as the sheet height divided by the frame count. advance picks the
 * frame from elapsed time, moves the source rectangle to that frame's rows and centers the output
 * in the given bounds. draw then copies that region at the stored offsets, so advance must run
 * before draw to position anything.
 */
package com.dalvemex.helpers.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class FrameAnimationDrawable extends Drawable {
    public static final String TAG = FrameAnimationDrawable.class.getSimpleName();
    private final Bitmap sheet;
    private int currentFrame;
    private final int frameCount;
    private final int frameIntervalMs;
    private final Rect srcRect;
    private final int frameWidth;
    private final int frameHeight;
    private long lastFrameTime;
    private int offsetX;
    private int offsetY;

    public FrameAnimationDrawable(Bitmap sheet, int frameCount, int frameRate) {
        this.sheet = sheet;
        this.frameCount = frameCount;
        // Integer division: a rate of 12 gives 83 ms, a rate above 1000 gives 0, and a rate of 0
        // throws ArithmeticException.
        frameIntervalMs = 1000 / (frameRate);
        currentFrame = 0;
        frameWidth = sheet.getWidth();
        frameHeight = sheet.getHeight() / (this.frameCount);
        srcRect = new Rect(0, 0, frameWidth, frameHeight);
        lastFrameTime = 0;
    }

    public void advance(long time, Rect bounds) {
        // Strictly greater: with an 83 ms interval and a last time of 1000, time 1083 keeps the
        // frame and 1084 advances it.
        if (time > (lastFrameTime + frameIntervalMs)) {
            lastFrameTime = time;
            currentFrame++;
            if (currentFrame >= frameCount)
                currentFrame = 0;
        }
        setOffsetX(bounds.centerX() - (frameWidth / 2));
        setOffsetY(bounds.centerY() - (frameHeight / 2));
        // With a frame height of 64, frame 2 reads rows 128 to 192.
        srcRect.top = currentFrame * frameHeight;
        srcRect.bottom = srcRect.top + frameHeight;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect dstRect = new Rect(getOffsetX(),
                getOffsetY(),
                getOffsetX() + frameWidth,
                getOffsetY() + frameHeight);
        canvas.drawBitmap(sheet, srcRect, dstRect, null);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter cf) {

    }

    @Override
    public int getOpacity() {

        return 0;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

}
