/*
 * Builds a SubmitStep under the given parent for a call with exactly one argument; other counts
 * make ActionFunction throw.
 */
package com.dalvemex.data.action.parser;

import com.dalvemex.data.action.node.ActionNode;
import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.data.action.node.step.SubmitStep;

public class GoToScreenFunction extends ActionFunction {

    private static final int argCount = 1;

    @Override
    public ActionStep createAction(ActionNode parent) {
        return new SubmitStep(parent);
    }

    @Override
    public int getArgCount() {
        return argCount;
    }

}
