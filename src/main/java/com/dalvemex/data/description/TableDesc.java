package com.dalvemex.data.description;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.enums.PositionMode;

public class TableDesc extends FeedSection
{
    public TableDesc(String attr) {
        super(attr, PositionMode.VALUE_0);
    }

    public TableDesc copy()
    {
        // Only the id is carried. copyShallow and createEmptyContext both return this bare table.
        return new TableDesc(getId());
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
