/*
 * Creates a WaitStep under the given parent for a call with no arguments; any supplied argument
 * makes ActionFunction throw.
 */
package com.dalvemex.data.action.parser;

import com.dalvemex.data.action.node.ActionNode;
import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.data.action.node.step.WaitStep;

public class PreviousScreenFunction extends ActionFunction {

    private static final int argCount = 0;

    @Override
    public ActionStep createAction(ActionNode parent) {
        return new WaitStep(parent);
    }

    @Override
    public int getArgCount() {
        return argCount;
    }

}
