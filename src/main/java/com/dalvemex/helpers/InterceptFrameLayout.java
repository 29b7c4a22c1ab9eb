/*
 * A translucent FrameLayout that takes every touch event, so neither its children nor views
 * beneath it get touches while it is shown. It also parks its animation while invisible and
 * restarts it when visible again. Each constructor sets alpha 0.75 through BackgroundHelper.
 */
package com.dalvemex.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.dalvemex.data.systemdisplay.views.background.BackgroundHelper;

public class InterceptFrameLayout extends FrameLayout
{
    private Animation savedAnimation;

    private static final float ALPHA = 0.75f;

    public InterceptFrameLayout( Context context )
    {
        super( context );
        BackgroundHelper.setViewAlpha( this, ALPHA );
    }

    public InterceptFrameLayout( Context context, AttributeSet attrs )
    {
        super( context, attrs );
        BackgroundHelper.setViewAlpha( this, ALPHA );
    }

    public InterceptFrameLayout( Context context, AttributeSet attrs, int defStyle )
    {
        super( context, attrs, defStyle );
        BackgroundHelper.setViewAlpha( this, ALPHA );
    }

    @Override
    public boolean onInterceptTouchEvent( MotionEvent ev )
    {
        // Returning true sends every gesture to this view's onTouchEvent instead of to its
        // children.
        return true;
    }

    @Override
    public boolean onTouchEvent( MotionEvent ev )
    {
        return true;
    }

    @Override
    protected void onVisibilityChanged( View changedView, int visibility )
    {
        // Only INVISIBLE saves and clears the animation; GONE leaves it as it is.
        if( visibility == View.INVISIBLE )
        {
            savedAnimation = getAnimation();
            clearAnimation();
        }
        // changedView may be this view or an ancestor, and the check uses the visibility passed
        // in, whichever view changed.
        if( visibility == View.VISIBLE && savedAnimation != null )
            startAnimation( savedAnimation );
        super.onVisibilityChanged( changedView, visibility );
    }
}
