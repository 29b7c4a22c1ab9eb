/*
 * One step of a hide animation: it redraws the view and posts the next step with the offset
 * lowered by 5.
 */
package com.dalvemex.data.systemdisplay.views;

class HideAnimationStep implements Runnable
{
    final PullToRefreshView view;
    final int offset;


    HideAnimationStep(PullToRefreshView pullToRefreshView, int i)
    {
        view = pullToRefreshView;
        offset = i;
    }

    public void run()
    {
        view.invalidate();
        view.postHideAnimation(offset - 5);
    }
}
