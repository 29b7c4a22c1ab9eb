/*
 * Callback for a tree walk. Of the visitors shown, only NameFilter returns true, when a component
 * matches.
 */
package com.dalvemex.data.visitor;

import com.dalvemex.data.tree.ActionContext;

public interface Visitor {

	boolean visit(ActionContext aContext, ActionContext aParent);
}
