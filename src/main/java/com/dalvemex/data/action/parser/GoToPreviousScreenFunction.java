/*
 * Creates a ValidateStep under the given parent for a call that must have no arguments;
 * FunctionFactory selects it before the shorter screen names.
 */
package com.dalvemex.data.action.parser;

import com.dalvemex.data.action.node.ActionNode;
import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.data.action.node.step.ValidateStep;

public class GoToPreviousScreenFunction extends ActionFunction {

    private static final int argCount = 0;

    @Override
    public ActionStep createAction(ActionNode parent) {
        return new ValidateStep(parent);
    }

    @Override
    public int getArgCount() {
        return argCount;
    }

}
