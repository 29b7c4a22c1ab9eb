/*
 * Pre-builds one item's view and pushes it onto the feed's pool for its view type, where later
 * scrolling can hand it out; views that are not RecyclableItemView are dropped.
 */
package com.dalvemex.data.systemdisplay.views.feed;

import android.view.View;

import com.dalvemex.data.tree.Component;
import com.dalvemex.data.systemdisplay.views.RecyclableItemView;

import java.util.Stack;

class RecycledViewLoader implements Runnable
{
    final VerticalDataFeed2 owner;
    final int position;

    RecycledViewLoader(VerticalDataFeed2 fam, int position)
    {
        owner =fam;
        this.position = position;

    }

    @Override
    public void run() 
    {
          View v= owner.adapter.getView(position, null, owner);
          if(v instanceof RecyclableItemView)
          {
            int type = ((Component)((RecyclableItemView)v).getDescriptor()).getViewType();
            // The pool is indexed by type, so empty stacks are appended until that index exists.
            while(type>=owner.recycledViews.size())
            {
              owner.recycledViews.add(new Stack<View>());
            }

            owner.recycledViews.get(type).add(v);
          }
    }
}
