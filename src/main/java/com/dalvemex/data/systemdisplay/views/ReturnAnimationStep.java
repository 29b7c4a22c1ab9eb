/*
 * One step of the return animation: it sets the paint alpha so that 300 maps to 255 (150 gives 127
 * after truncation), then posts the next step 25 lower.
 */
package com.dalvemex.data.systemdisplay.views;

class ReturnAnimationStep implements Runnable
{
    final PullToRefreshView view;
    final int alpha;


    ReturnAnimationStep(PullToRefreshView pullToRefreshView, int i)
    {
        view = pullToRefreshView;
        alpha = i;
    }

    public void run()
    {
        view.paint.setAlpha((int)(((float)alpha / 300F) * 255F));
        view.postReturnAnimation(alpha - 25);
    }
}
