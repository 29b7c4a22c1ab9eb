/*
 * Opens a Twitter profile outside the app: the first argument's text is appended to the base URL,
 * and the resulting URI is handed to the listener group as a ViewUriAction.
 */
package com.dalvemex.data.b.a.functions;

import android.net.Uri;

import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.session.actions.ViewUriAction;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.support.logging.Logger;

/**
 * goToTwitter(account): opens the account's Twitter page in a viewer outside the app.
 */
public class GoToTwitterFunction extends BaseActionFunction {
    private static final String TWITTER_URL = "https://twitter.com/";

    public GoToTwitterFunction(ActionStep value, ApplicationData context) {
        super(value, context);
    }

    @Override
    public ActionContext execute(ActionContext input) {
        Logger.info(functionsName, "FunctionGoToTwitter");
        String account = action.getArguments()[0].getValue().getText();
        application.getListenerGroup().openExternalWindow(new ViewUriAction(Uri.parse(TWITTER_URL + account), application));
        // Gives no context to pass on.
        return null;
    }
}
