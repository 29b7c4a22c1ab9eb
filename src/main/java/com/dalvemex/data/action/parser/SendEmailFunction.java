/*
 * Builds a GetStep under the given parent for a call with exactly four arguments; other counts
 * throw IllegalArgumentException during parsing.
 */
package com.dalvemex.data.action.parser;

import com.dalvemex.data.action.node.ActionNode;
import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.data.action.node.step.GetStep;

public class SendEmailFunction extends ActionFunction {
    private static final int argCount = 4;
    
    @Override
    public ActionStep createAction(ActionNode parent) {
        return new GetStep(parent);
    }

    @Override
    public int getArgCount() {
        return argCount;
    }
}
