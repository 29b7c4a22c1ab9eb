package com.dalvemex.data.description;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.enums.PositionMode;

public class TabDesc extends FeedSection
{

    public TabDesc(String attr) {
        super(attr, PositionMode.VALUE_1);
    }

    public TabDesc copy()
    {
        // Only the id is carried. copyShallow and createEmptyContext both return this bare tab.
        return new TabDesc(getId());
    }


    @Override
    public FeedSection copyShallow() {
        return copy();
    }

    @Override
    public ActionContext createEmptyContext() {
        return copy();
    }
}
