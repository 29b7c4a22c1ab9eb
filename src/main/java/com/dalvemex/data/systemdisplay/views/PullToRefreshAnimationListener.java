/*
 * When the pull animation ends, clears the view's animating flag. If a refresh was requested and
 * the view is scrolled to the very top, it also sets the static refreshed flag, resets the pull
 * offset, marks feed sync as refreshing and asks the data provider to reload. The start and repeat
 * callbacks do nothing.
 */
package com.dalvemex.data.systemdisplay.views;

import android.view.animation.Animation;

import com.dalvemex.data.feed.FeedSyncManager;
import com.dalvemex.support.logging.Logger;

class PullToRefreshAnimationListener implements Animation.AnimationListener
{
    final PullToRefreshView view;

    PullToRefreshAnimationListener(PullToRefreshView pullToRefreshView)
    {
        view = pullToRefreshView;
    }

    public void onAnimationEnd(Animation animation)
    {
        view.animating = false;
        if(view.shouldRefresh && view.getScrollY() == 0)
        {
            PullToRefreshView.refreshed = true;
            view.pullOffset = 0.0F;
            Logger.debug("EKSZYN", "PulTuRifresz");
            FeedSyncManager.setRefreshing(true);
            view.systemDisplay.getDataProvider().refreshData();
        }
    }

    public void onAnimationRepeat(Animation animation)
    {
    }

    public void onAnimationStart(Animation animation)
    {
    }
}
