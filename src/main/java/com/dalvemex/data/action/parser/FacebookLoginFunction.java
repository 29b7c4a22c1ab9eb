/*
 * Builds a PlayStep under the given parent for a call that must carry exactly four arguments, each
 * parsed as an expression.
 */
package com.dalvemex.data.action.parser;

import com.dalvemex.data.action.node.ActionNode;
import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.data.action.node.step.PlayStep;

public class FacebookLoginFunction extends ActionFunction {

    private static final int argCount = 4;

    @Override
    public ActionStep createAction(ActionNode parent) {
        return new PlayStep(parent);
    }

    @Override
    public int getArgCount() {
        return argCount;
    }

}
