/*
 * A RadioGroupDesc fixed to PositionMode.SHADOW; createEmpty gives a new ShadowFrame with the same
 * id.
 */
package com.dalvemex.data.description;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.enums.PositionMode;

public class ShadowFrame extends RadioGroupDesc {

    public ShadowFrame(String id) {
        super(id, PositionMode.SHADOW);
    }

    public ShadowFrame createEmpty() {
        return new ShadowFrame(getId());
    }

}
