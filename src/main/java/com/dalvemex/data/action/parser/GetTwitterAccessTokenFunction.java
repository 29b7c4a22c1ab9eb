/*
 * Builds a CloseStep under the given parent for a call with no arguments; the zero count is
 * returned directly.
 */
package com.dalvemex.data.action.parser;

import com.dalvemex.data.action.node.ActionNode;
import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.data.action.node.step.CloseStep;

public class GetTwitterAccessTokenFunction extends ActionFunction {



    @Override
    public ActionStep createAction(ActionNode parent) {
        return new CloseStep(parent);
    }

    @Override
    public int getArgCount() {
        return 0;
    }
}
