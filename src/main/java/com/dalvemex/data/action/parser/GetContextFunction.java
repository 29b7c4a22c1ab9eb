/*
 * Creates a HideStep under the given parent from a call that must have no arguments, otherwise
 * ActionFunction throws IllegalArgumentException.
 */
package com.dalvemex.data.action.parser;

import com.dalvemex.data.action.node.ActionNode;
import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.data.action.node.step.HideStep;

public class GetContextFunction extends ActionFunction {

    private static final int argCount = 0;

    @Override
    public ActionStep createAction(ActionNode parent) {
        return new HideStep(parent);
    }

    @Override
    public int getArgCount() {
        return argCount;
    }

}
