/*
 * Builds a ContextStep under the given parent; the count of -1 disables the check, so any number
 * of arguments, none included, is accepted.
 */
package com.dalvemex.data.action.parser;

import com.dalvemex.data.action.node.ActionNode;
import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.data.action.node.step.ContextStep;

public class MergeFunction extends ActionFunction {
    private static final int argCount = -1;

    @Override
    public ActionStep createAction(ActionNode parent) {
        return new ContextStep(parent);
    }

    @Override
    public int getArgCount() {
        return argCount;
    }

}
