package com.dalvemex.data.description;

import com.dalvemex.data.enums.PositionMode;

public class TabDesc extends FeedSection
{

    public TabDesc(String attr) {
        super(attr, PositionMode.VALUE_1);
    }

    public TabDesc createEmpty()
    {
        // Only the id is carried. copyShallow and createEmpty both return this bare tab.
        return new TabDesc(getId());
    }


    @Override
    public FeedSection copyShallow() {
        return createEmpty();
    }
}
