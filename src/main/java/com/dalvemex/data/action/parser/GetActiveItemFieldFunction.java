/*
 * Builds a PauseStep under the given parent for a call with exactly one argument; any other count
 * makes ActionFunction throw.
 */
package com.dalvemex.data.action.parser;

import com.dalvemex.data.action.node.ActionNode;
import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.data.action.node.step.PauseStep;

public class GetActiveItemFieldFunction extends ActionFunction {

    private static final int argCount = 1;

    @Override
    public ActionStep createAction(ActionNode parent) {
        return new PauseStep(parent);
    }

    @Override
    public int getArgCount() {
        return argCount;
    }

}
