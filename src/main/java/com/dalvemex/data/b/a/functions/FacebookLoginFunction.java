/*
 * Logs the user in to the backend with a Facebook access token, then runs a follow-up action if
 * the login succeeds. If the active session is already open, execute reuses its token. Otherwise
 * it asks the app settings to start a Facebook login, with this object as the status callback.
 * loginWithToken reads the step arguments, stores the success action in resultDesc, shows loading
 * and starts a LoginRequestRunnable on a new thread. onComplete, the ApiCallback handed to that
 * request, hides loading, passes the response on and runs resultDesc only when the status is OK.
 */
package com.dalvemex.data.b.a.functions;

import com.facebook.Session;
import com.facebook.Session.StatusCallback;
import com.facebook.SessionState;
import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.session.DisplayListenerGroup;
import com.dalvemex.data.b.action.ActionManager;
import com.dalvemex.data.alterapi.AlterApiManager;
import com.dalvemex.data.alterapi.AlterApiResponse;
import com.dalvemex.data.alterapi.ApiCallback;
import com.dalvemex.data.alterapi.ResponseStatus;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.action.node.ActionArgument;
import com.dalvemex.data.action.node.ActionGroup;
import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.data.action.parser.ActionParser;
import com.dalvemex.data.action.parser.ActionStrings;
import com.dalvemex.helpers.settings.AppSettings;
import com.dalvemex.support.logging.Logger;

import java.util.HashMap;

public class FacebookLoginFunction extends BaseActionFunction implements StatusCallback,ApiCallback
{
	/**
	 * Parameter name under which the access token is sent in the login request.
	 */
	private static final String ACCESS_TOKEN_KEY = "access_token";
    /**
     * Parsed in loginWithToken and read later in onComplete on the callback path; each new login
     * overwrites it.
     */
    private ActionGroup resultDesc;

	public FacebookLoginFunction(ActionStep value, ApplicationData context)
	{
		super(value, context);
	}


	@Override
	public ActionContext execute(ActionContext input)
	{
		Logger.info(functionsName, "FunctionLogin");

        Session session = Session.getActiveSession();
        boolean requestLogin = true;
        // An open session skips the login dialog and goes straight to the backend with its token.
        if (session != null)
        {
            if (session.getState().isOpened())
            {
                requestLogin = false;
               loginWithToken(session.getAccessToken());
            }
         }
        if(requestLogin)
        {
            final AppSettings appSettings = AppSettings.getInstance();
            appSettings.requestFacebookLogin(this);
        }

		// The outcome arrives through call and onComplete, so no context is passed on to following
		// steps.
		return null;
	}

    @Override
    public void call(Session session, SessionState sessionState, Exception e) {
        String accessToken = session.getAccessToken();

        // Any state other than opened-with-token or CLOSED_LOGIN_FAILED is ignored here.
        if(sessionState.isOpened() && !accessToken.equals(""))
        {
            loginWithToken(accessToken);
        }
        else if(sessionState.toString().equals("CLOSED_LOGIN_FAILED"))
        {
            // Clearing the token and setting the active session to null makes the next execute
            // request a fresh login instead of reusing this session.
            ActionManager.reset();
            Session.getActiveSession().closeAndClearTokenInformation();
            Session.setActiveSession(null);

            application.getListenerGroup().setLoading(false);
        }
    }

    private void loginWithToken(String accessToken) {
        DisplayListenerGroup rootGroup = application.getListenerGroup();
        AlterApiManager apiManager = application.getBundleController();

        rootGroup.setLoading(true);
        // Arguments are read by position: [1] endpoint, [2] escaped action text run on success,
        // [3] context name for the request; fewer than four arguments throws.
        ActionArgument[] args = action.getArguments();

        args[0].getValue().getText();
        // Endpoint
        String endPoint = args[1].getValue().getText();
        // OnSuccess desc
        resultDesc =  ActionParser.parseAction(ActionStrings.removeEscapes(args[2].getValue().getText()),null);
        String contextName = args[3].getValue().getText();
        application.getDocument();

        HashMap<String, String> inputsMap = new HashMap<String, String>();
        inputsMap.put(ACCESS_TOKEN_KEY, accessToken);
        Logger.info(functionsName, "FunctionLogin - Call before login");
        // This object is passed both as the owning function and as the ApiCallback listener; the
        // request runs off the calling thread.
        Thread thread = new Thread(new LoginRequestRunnable(
                this,
                apiManager,
                endPoint,
                inputsMap,
                this,
                contextName
        ));
        thread.start();

    }

    @Override
	public void onComplete()
	{
        final AlterApiManager apiManager = application.getBundleController();
        final AlterApiResponse response = apiManager.getResponse();
        final DisplayListenerGroup rootGroup = application.getListenerGroup();

		// A missing response counts as an error, just like a non-OK status.
		boolean error = response == null || response.getStatus() != ResponseStatus.OK;
        application.getActionController().updateScreen();
        // The reset happens before resultDesc runs, so the success action starts from cleared
        // action state.
        ActionManager.reset();
        rootGroup.setLoading(false);

        // handleResponse gets the response in every case, including a null one.
        apiManager.handleResponse(response);
        if (!error)
        {
            if(resultDesc != null)
            {
                ActionManager.executeAction(resultDesc, application);
            }
        }
    }

}
