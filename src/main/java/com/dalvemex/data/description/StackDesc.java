/*
 * A BaseComponent built with PositionMode.VALUE_2. Its createEmpty builds a fresh instance from
 * the id passed through String.valueOf.
 */
package com.dalvemex.data.description;

import com.dalvemex.data.tree.BaseComponent;
import com.dalvemex.data.enums.PositionMode;

public class StackDesc extends BaseComponent
{
    public StackDesc(String attr) {
        super(attr, PositionMode.VALUE_2);
    }

    public StackDesc createEmpty()
    {
        return new StackDesc(String.valueOf(getId()));
    }
}
