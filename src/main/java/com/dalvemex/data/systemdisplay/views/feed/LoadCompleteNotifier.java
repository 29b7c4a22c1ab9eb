/*
 * Posted after the item loaders, so it runs after them on the feed's queue, then tells the feed's
 * load listener, if one is set.
 */
package com.dalvemex.data.systemdisplay.views.feed;

class LoadCompleteNotifier implements Runnable
{
    final VerticalDataFeed2 owner;

    LoadCompleteNotifier(VerticalDataFeed2 owner) { this.owner =owner; }

    @Override
    public void run()
    {
        if(owner.loadListener != null)
        {
            owner.loadListener.onLoadComplete(owner);
        }
    }
}
