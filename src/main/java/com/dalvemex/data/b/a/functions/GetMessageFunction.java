/*
 * Copies the text of the ancestor container that NodeUtils returns into the action of the view
 * that the step's parent works on; any context other than a ViewDesc is rejected.
 */
package com.dalvemex.data.b.a.functions;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.description.ContainerDesc;
import com.dalvemex.data.description.ViewDesc;
import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.data.helpers.NodeUtils;
import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.support.logging.Logger;

public class GetMessageFunction extends BaseActionFunction {

    public GetMessageFunction(ActionStep descriptor, ApplicationData dataMapper) {
        super(descriptor, dataMapper);

    }

    @Override
    public ActionContext execute(ActionContext value) {
        Logger.log(functionsName, "FunctionGetMessage");
        ActionContext dataDesc = action.getParent().getContext();
        if (dataDesc instanceof ViewDesc) {
            // The ancestor is looked up from the view itself, and its text replaces the text of
            // the view's action.
            ContainerDesc consoleWimp = NodeUtils.getAncestor(dataDesc);
            ((ViewDesc) dataDesc).getAction().setText(consoleWimp.getText());
        } else {
            // A null context also ends here, since instanceof is false for null.
            throw new IllegalArgumentException("Tried to execute getMessage function on not text control");
        }
        return null;
    }

}
