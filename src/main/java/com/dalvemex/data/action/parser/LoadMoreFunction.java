/*
 * Creates a LogStep under the given parent for a call that takes no arguments; a call with any
 * argument is rejected.
 */
package com.dalvemex.data.action.parser;

import com.dalvemex.data.action.node.ActionNode;
import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.data.action.node.step.LogStep;

public class LoadMoreFunction extends ActionFunction {
    private static final int argCount = 0;

    @Override
    public ActionStep createAction(ActionNode parent) {
        return new LogStep(parent);
    }

    @Override
    public int getArgCount() {
        return argCount;
    }

}
