/*
 * Builds a ResetStep under the given parent for a call with exactly one argument; other counts
 * throw IllegalArgumentException during parsing.
 */
package com.dalvemex.data.action.parser;

import com.dalvemex.data.action.node.ActionNode;
import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.data.action.node.step.ResetStep;

public class GetItemFieldFunction extends ActionFunction {

    private static final int argCount = 1;

    @Override
    public ActionStep createAction(ActionNode parent) {
        return new ResetStep(parent);
    }

    @Override
    public int getArgCount() {
        return argCount;
    }

}
