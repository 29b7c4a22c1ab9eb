/*
 * An ItemGroup with no state of its own; copyEmpty returns a fresh ControlPassword with the same
 * id, so empty copies keep the type.
 */
package com.dalvemex.data.description;

import com.dalvemex.data.tree.ActionContext;

public class ControlPassword extends ItemGroup {

    public ControlPassword(String id) {
        super(id);
    }

    public ControlPassword createEmpty() {
        return new ControlPassword(getId());
    }

    @Override
    public ItemGroup copyEmpty() {
        return createEmpty();
    }

}
