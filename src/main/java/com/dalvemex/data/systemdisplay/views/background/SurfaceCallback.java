/*
 * Holds the RenderSurfaceView it was registered on and receives that view's surface creation,
 * change and destruction events from the SurfaceHolder.
 */
package com.dalvemex.data.systemdisplay.views.background;

import android.view.SurfaceHolder;

class SurfaceCallback implements SurfaceHolder.Callback {
    final RenderSurfaceView surfaceView;

    SurfaceCallback(RenderSurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int i2, int i3, int i4) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

    }
}
