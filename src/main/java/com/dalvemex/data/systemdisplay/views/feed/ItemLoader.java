/*
 * Posted by the feed while loading: builds a fresh view for one position, adds and lays it out in
 * the feed, then records it as visible.
 */
package com.dalvemex.data.systemdisplay.views.feed;

import android.view.View;

class ItemLoader implements Runnable
{
    final VerticalDataFeed2 owner;
  final int position;

    ItemLoader(VerticalDataFeed2 owner, int position)
    {
        this.owner=owner;
    this.position = position;


    }

    @Override
    public void run()
  {
    View v = owner.adapter.getView(position, null, owner);
          owner.addAndLayoutView(position,v,false);
        owner.visibleViews.put(position, v);

  }
}
