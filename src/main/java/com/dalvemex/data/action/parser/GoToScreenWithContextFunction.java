/*
 * Builds a ConfirmStep under the given parent for a call with exactly two arguments;
 * FunctionFactory tests this name before its shorter prefix.
 */
package com.dalvemex.data.action.parser;

import com.dalvemex.data.action.node.ActionNode;
import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.data.action.node.step.ConfirmStep;

public class GoToScreenWithContextFunction extends ActionFunction {
    private static final int argCount = 2;

    @Override
    public ActionStep createAction(ActionNode parent) {
        return new ConfirmStep(parent);
    }

    @Override
    public int getArgCount() {
        return argCount;
    }

}
