package com.dalvemex.data.description;

import com.dalvemex.data.enums.PositionMode;

public class MenuDesc extends FeedSection
{

    public MenuDesc(String attr) {
        super(attr, PositionMode.VALUE_2);
    }

    public MenuDesc createEmpty()
    {
        // Only the id is carried. copyShallow and createEmpty both return this bare menu.
        return new MenuDesc(getId());
    }

    @Override
    public FeedSection copyShallow() {
        return createEmpty();
    }
}
