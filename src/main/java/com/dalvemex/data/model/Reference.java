/*
 * Binds a string key to an ActionGroup target. Copying duplicates the target through copyGroup, so
 * the copy does not share the original's group.
 */
package com.dalvemex.data.model;

import com.dalvemex.data.tree.Copyable;
import com.dalvemex.data.action.node.ActionGroup;

public class Reference implements Copyable {
	public static final String NOT_FOUND = "not_found";

	private String key;

	private ActionGroup target;

	public Reference() {
	}

	public Reference(String k, ActionGroup t) {
		key = k;
		target = t;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String aKey) {
		key = aKey;
	}

	public ActionGroup getTarget() {
		return target;
	}

	public void setTarget(ActionGroup aTarget) {
		target = aTarget;
	}

	public Reference copy() {
		// A null target stays null; otherwise the group is copied with copyGroup(null).
		ActionGroup targetClone = (target!=null) ? target.copyGroup(null) : null ;
		return new Reference(key, targetClone);
	}

	@Override
	public Object deepCopy() {
		return copy();
	}
}
