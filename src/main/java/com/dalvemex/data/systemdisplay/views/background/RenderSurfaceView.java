/*
 * A GLSurfaceView that, from either constructor, requests an OpenGL ES 2 context and attaches a
 * SurfaceCallback and a RendererCallback, both holding this view. The render mode is continuous,
 * so the renderer's onDrawFrame is called again and again on the GL thread.
 */
package com.dalvemex.data.systemdisplay.views.background;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.util.AttributeSet;

public class RenderSurfaceView extends GLSurfaceView {
    private SurfaceCallback surfaceCallback;
    private RendererCallback renderer;


    public RenderSurfaceView(Context context)
    {
        super(context);
        initSurface();
    }

    public RenderSurfaceView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initSurface();
    }

    private void initSurface() {
        if(BackgroundHelper.isTextureLimited()){

        }

        if (Build.VERSION.SDK_INT >= 17)
        {
            // On API 17 and above, asks for 8 bits per RGBA channel, a 16-bit depth buffer and no
            // stencil buffer.
            setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        }
        setEGLContextClientVersion(2);
        surfaceCallback = new SurfaceCallback(this);
        getHolder().addCallback(surfaceCallback);
        renderer = new RendererCallback(this);
        setRenderer(renderer);
        setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
    }

}
