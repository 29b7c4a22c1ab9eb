/*
 * A RadioGroupDesc fixed to PositionMode.BORDER; createEmpty gives a new BorderFrame with the same
 * id.
 */
package com.dalvemex.data.description;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.enums.PositionMode;

public class BorderFrame extends RadioGroupDesc {

    public BorderFrame(String id) {
        super(id, PositionMode.BORDER);
    }

    public BorderFrame createEmpty() {
        return new BorderFrame(getId());
    }

}
