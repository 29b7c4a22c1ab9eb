package com.dalvemex.data.description;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.enums.PositionMode;

public class FormDesc extends FeedSection
{
    public FormDesc(String attr) {
        super(attr, PositionMode.VALUE_3);
    }

    public FormDesc copy()
    {
        // Only the id is carried. copyShallow and createEmptyContext both return this bare form.
        return new FormDesc(getId());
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
