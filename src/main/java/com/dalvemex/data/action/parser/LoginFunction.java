/*
 * Builds a TrackStep under the given parent for a call that must carry exactly six arguments,
 * attached in their written order.
 */
package com.dalvemex.data.action.parser;

import com.dalvemex.data.action.node.ActionNode;
import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.data.action.node.step.TrackStep;

public class LoginFunction extends ActionFunction {
    private static final int argCount = 6;

    @Override
    public ActionStep createAction(ActionNode parent) {
        return new TrackStep(parent);
    }

    @Override
    public int getArgCount() {
        return argCount;
    }

}
