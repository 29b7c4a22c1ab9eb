/*
 * A BaseComponent built with PositionMode.VALUE_3. Its createEmpty returns a new GridDesc that
 * carries only this instance's id.
 */
package com.dalvemex.data.description;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.BaseComponent;
import com.dalvemex.data.enums.PositionMode;

public class GridDesc extends BaseComponent
{
    public GridDesc(String attr) {
        super(attr, PositionMode.VALUE_3);
    }

    @Override
    public ActionContext createEmpty() {
        return new GridDesc(getId());
    }
}
