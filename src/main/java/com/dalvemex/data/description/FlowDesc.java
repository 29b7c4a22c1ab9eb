/*
 * A BaseComponent built with PositionMode.VALUE_1. Its createEmpty returns a new instance that
 * carries only the id.
 */
package com.dalvemex.data.description;

import com.dalvemex.data.tree.BaseComponent;
import com.dalvemex.data.enums.PositionMode;

public class FlowDesc extends BaseComponent
{
    public FlowDesc(String attr) {
        super(attr, PositionMode.VALUE_1);
    }

    public FlowDesc createEmpty()
    {
        return new FlowDesc(getId());
    }
}
