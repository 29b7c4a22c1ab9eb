package com.dalvemex.data.description;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.enums.PositionMode;

public class MenuDesc extends FeedSection
{

    public MenuDesc(String attr) {
        super(attr, PositionMode.VALUE_2);
    }

    public MenuDesc copy()
    {
        // Only the id is carried. copyShallow and createEmptyContext both return this bare menu.
        return new MenuDesc(getId());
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
