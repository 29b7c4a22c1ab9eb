package com.dalvemex.data.b.a.functions;

import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.b.action.ActionFunction;
import com.dalvemex.data.alterapi.AlterApiManager;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.action.node.ActionStep;

/**
 * Implements ActionFunction directly rather than extending BaseActionFunction, so it keeps its own
 * step and application references.
 */
public class GetFeedIdFunction implements ActionFunction  {

	private final ActionStep valueDesc;
	private final ApplicationData context;

    public GetFeedIdFunction(ActionStep valueDesc, ApplicationData context)
    {
		this.valueDesc = valueDesc;
		this.context = context;
	}

	/**
	 * Writes the device id of the bundle controller into the parent literal, or "" when there is no
	 * manager or no id. The parent cast comes first, so a non-literal parent throws before any
	 * lookup.
	 */
	@Override
	public ActionContext execute(ActionContext input)
	{
        ActionLiteral param = (ActionLiteral) valueDesc.getParent();
        context.getDisplayListener();
        AlterApiManager apiManager = context.getBundleController();
        if (apiManager != null && apiManager.getDeviceId() != null)
        {
            param.setText(apiManager.getDeviceId());
        }
        else
        {
            param.setText("");
        }

        return null;
	}

}
