/*
 * Produces a FocusStep under the given parent for a call taking no arguments; ActionFunction
 * rejects calls that supply any.
 */
package com.dalvemex.data.action.parser;

import com.dalvemex.data.action.node.ActionNode;
import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.data.action.node.step.FocusStep;

public class GetGpsLatitudeFunction extends ActionFunction {

    private static final int argCount = 0;

    @Override
    public ActionStep createAction(ActionNode parent) {
        return new FocusStep(parent);
    }

    @Override
    public int getArgCount() {
        return argCount;
    }

}
