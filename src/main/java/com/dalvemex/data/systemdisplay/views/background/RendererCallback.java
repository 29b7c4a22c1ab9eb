/*
 * Queries GL_MAX_TEXTURE_SIZE and stores it through BackgroundHelper.setMaxTextureSize whenever
 * the surface is created, resized or drawn. GLSurfaceView calls these methods on its GL thread,
 * where the GL context is current.
 */
package com.dalvemex.data.systemdisplay.views.background;

import android.opengl.GLSurfaceView;

import java.nio.IntBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

class RendererCallback implements GLSurfaceView.Renderer {
    final RenderSurfaceView surfaceView;

    RendererCallback(RenderSurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    @Override
    public void onSurfaceCreated(GL10 gl10, EGLConfig glConfig) {
        // A one-element buffer receives the single integer the query writes, and get() reads it
        // back from position 0.
        IntBuffer buffer = IntBuffer.allocate(1);
        gl10.glGetIntegerv(GL10.GL_MAX_TEXTURE_SIZE, buffer);
        int temp = buffer.get();
        BackgroundHelper.setMaxTextureSize(temp);
    }

    @Override
    public void onSurfaceChanged(GL10 gl10, int width, int height) {
        IntBuffer buffer = IntBuffer.allocate(1);
        gl10.glGetIntegerv(GL10.GL_MAX_TEXTURE_SIZE, buffer);
        int temp = buffer.get();
        BackgroundHelper.setMaxTextureSize(temp);
    }

    @Override
    public void onDrawFrame(GL10 gl10) {
        IntBuffer buffer = IntBuffer.allocate(1);
        gl10.glGetIntegerv(GL10.GL_MAX_TEXTURE_SIZE, buffer);
        int temp = buffer.get();
        BackgroundHelper.setMaxTextureSize(temp);
    }
}
