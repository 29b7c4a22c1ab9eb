/*
 * Writes a session id into the parent literal of the step. It reuses the id that AlterApiManager
 * already holds, or creates a random UUID and stores it there first, so later calls in the same
 * session get the same value.
 */
package com.dalvemex.data.b.a.functions;

import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.data.alterapi.AlterApiManager;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.session.ApplicationData;

import java.util.UUID;

public class GenerateUuidFunction extends BaseActionFunction {

	public GenerateUuidFunction(ActionStep descriptor, ApplicationData dataMapper) {
		super(descriptor, dataMapper);
	}

	@Override
	public ActionContext execute(ActionContext value) {
		ActionLiteral parent = (ActionLiteral)action.getParent();
		if (AlterApiManager.getSessionId() != null)
			parent.setText(AlterApiManager.getSessionId());
		else {
			// A UUID is made only when no id is held yet, and it is stored before it is written.
			String uuid = UUID.randomUUID().toString();
			AlterApiManager.setSessionId(uuid);
			parent.setText(uuid);
		}
		return null;
	}

}
