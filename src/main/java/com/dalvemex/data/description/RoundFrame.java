/*
 * A RadioGroupDesc fixed to PositionMode.ROUND; createEmpty gives a new RoundFrame with the same
 * id.
 */
package com.dalvemex.data.description;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.enums.PositionMode;

public class RoundFrame extends RadioGroupDesc {

    public RoundFrame(String id) {
        super(id, PositionMode.ROUND);
    }

    public RoundFrame createEmpty() {
        return new RoundFrame(getId());
    }

}
