/*
 * Produces a RefreshStep under the given parent for a call holding exactly one argument, parsed as
 * an expression before being attached.
 */
package com.dalvemex.data.action.parser;

import com.dalvemex.data.action.node.ActionNode;
import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.data.action.node.step.RefreshStep;

public class GetControlFunction extends ActionFunction {

    private static final int argCount = 1;

    @Override
    public ActionStep createAction(ActionNode parent) {
        return new RefreshStep(parent);
    }

    @Override
    public int getArgCount() {
        return argCount;
    }

}
