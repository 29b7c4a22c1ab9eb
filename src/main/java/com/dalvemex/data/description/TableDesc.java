package com.dalvemex.data.description;

import com.dalvemex.data.enums.PositionMode;

public class TableDesc extends FeedSection
{
    public TableDesc(String attr) {
        super(attr, PositionMode.VALUE_0);
    }

    public TableDesc createEmpty()
    {
        // Only the id is carried. copyShallow and createEmpty both return this bare table.
        return new TableDesc(getId());
    }

    @Override
    public FeedSection copyShallow() {
        return createEmpty();
    }
}
