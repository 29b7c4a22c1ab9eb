/*
 * Builds a ReturnStep under the given parent for a call with exactly two arguments; any other
 * count throws during parsing.
 */
package com.dalvemex.data.action.parser;

import com.dalvemex.data.action.node.ActionNode;
import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.data.action.node.step.ReturnStep;

public class LogoutFunction extends ActionFunction {
    private static final int argCount = 2;

    @Override
    public ActionStep createAction(ActionNode parent) {
        return new ReturnStep(parent);
    }

    @Override
    public int getArgCount() {
        return argCount;
    }

}
