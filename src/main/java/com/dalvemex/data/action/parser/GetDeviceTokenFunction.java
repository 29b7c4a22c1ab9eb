/*
 * Creates a ScrollStep under the given parent for a call with no arguments; the zero count is
 * returned directly, not from a field.
 */
package com.dalvemex.data.action.parser;

import com.dalvemex.data.action.node.ActionNode;
import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.data.action.node.step.ScrollStep;

public class GetDeviceTokenFunction extends ActionFunction {

    @Override
    public ActionStep createAction(ActionNode parent) {
        return new ScrollStep(parent);
    }

    @Override
    public int getArgCount() {
        return 0;
    }

}
