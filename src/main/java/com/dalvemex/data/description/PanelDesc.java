/*
 * A BaseComponent built with PositionMode.VALUE_0. Its createEmpty returns a new PanelDesc that
 * carries only this instance's id.
 */
package com.dalvemex.data.description;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.BaseComponent;
import com.dalvemex.data.enums.PositionMode;

public class PanelDesc extends BaseComponent
{
    public PanelDesc(String attr) {
        super(attr, PositionMode.VALUE_0);
    }

    @Override
    public ActionContext createEmpty() {
        return new PanelDesc(getId());
    }
}
