/*
 * Contract for one action step: it takes the previous step's context and returns the context for
 * the next.
 */
package com.dalvemex.data.b.action;

import com.dalvemex.data.tree.ActionContext;

public interface ActionFunction {
	ActionContext execute(ActionContext source);
}
