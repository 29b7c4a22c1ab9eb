/*
 * Builds a CloneStep under the given parent for a call with no arguments; any argument count above
 * zero makes parsing throw.
 */
package com.dalvemex.data.action.parser;

import com.dalvemex.data.action.node.ActionNode;
import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.data.action.node.step.CloneStep;

public class GetFbAccessTokenFunction extends ActionFunction {
    private static final int argCount = 0;

    @Override
    public ActionStep createAction(ActionNode parent) {
        return new CloneStep(parent);
    }

    @Override
    public int getArgCount() {
        return argCount;
    }

}
