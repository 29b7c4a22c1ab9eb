/*
 * Writes the access token of the Twitter token held by ActivityLifecycleHelper into the step's
 * parent literal, or an empty string when no token is held.
 */
package com.dalvemex.data.b.a.functions;

import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.helpers.ActivityLifecycleHelper;
import com.dalvemex.helpers.TwitterToken;

public class SetHelperValueFunction extends BaseActionFunction {

	public SetHelperValueFunction(ActionStep action,
                                  ApplicationData appController) {
		super(action, appController);

	}

	@Override
	public ActionContext execute(ActionContext desc) {

		ActionLiteral parent = (ActionLiteral)action.getParent();
		TwitterToken twitterToken = ActivityLifecycleHelper.getInstance().getTwitterToken();
		parent.setText(twitterToken != null ? twitterToken.accessToken : "");
		// The received context is returned unchanged, where the sibling functions return null.
		return desc;

	}

}
