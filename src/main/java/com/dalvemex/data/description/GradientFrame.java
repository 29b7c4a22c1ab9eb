/*
 * A RadioGroupDesc fixed to PositionMode.GRADIENT; createEmpty gives a new GradientFrame with the
 * same id.
 */
package com.dalvemex.data.description;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.enums.PositionMode;

public class GradientFrame extends RadioGroupDesc {

    public GradientFrame(String id) {
        super(id, PositionMode.GRADIENT);
    }

    public GradientFrame createEmpty() {
        return new GradientFrame(getId());
    }

}
