package com.dalvemex.data.description;

import com.dalvemex.data.enums.PositionMode;

public class FormDesc extends FeedSection
{
    public FormDesc(String attr) {
        super(attr, PositionMode.VALUE_3);
    }

    public FormDesc createEmpty()
    {
        // Only the id is carried. copyShallow and createEmpty both return this bare form.
        return new FormDesc(getId());
    }

    @Override
    public FeedSection copyShallow() {
        return createEmpty();
    }
}
