/*
 * Produces a LoadStep under the given parent for a call with exactly one argument, parsed as an
 * expression before being attached.
 */
package com.dalvemex.data.action.parser;

import com.dalvemex.data.action.node.ActionNode;
import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.data.action.node.step.LoadStep;

public class ShowInYouTubePlayerFunction extends ActionFunction {
    private static final int argCount = 1;

    @Override
    public ActionStep createAction(ActionNode parent) {
        return new LoadStep(parent);
    }

    @Override
    public int getArgCount() {
        return argCount;
    }

}
