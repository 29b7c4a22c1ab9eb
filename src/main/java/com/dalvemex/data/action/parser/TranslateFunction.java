/*
 * Builds a ClearStep under the given parent for a call with exactly one argument; the count is
 * returned directly, not from a field.
 */
package com.dalvemex.data.action.parser;

import com.dalvemex.data.action.node.ActionNode;
import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.data.action.node.step.ClearStep;

public class TranslateFunction extends ActionFunction {



    @Override
    public ActionStep createAction(ActionNode parent) {
        return new ClearStep(parent);
    }

    @Override
    public int getArgCount() {
        return 1;
    }
}
