/*
 * Sends Alter API requests for login, logout and forms, turns XML replies into AlterApiResponse
 * objects and shows their messages. Each public request method first appends ParamList filters to
 * the URL with buildUri, then builds a callback vector and passes it to sendRequest. sendRequest
 * runs an HttpApiRequest and remembers the request type. Replies are parsed by
 * AlterApiResponseParser, which takes its status from resolveStatus. The login and logout
 * listeners read whatever response was last stored with setResponse. The configuration and the
 * session id are static, so every instance shares them, and constructing a new manager replaces
 * the shared configuration.
 */
package com.dalvemex.data.alterapi;

import android.content.Context;

import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.b.action.ActionManager;
import com.dalvemex.data.tree.ParamList;
import com.dalvemex.data.tree.Parameter;
import com.dalvemex.data.errors.ExceptionManager;
import com.dalvemex.helpers.DeviceIdHelper;
import com.dalvemex.helpers.http.HttpRequestHandler;
import com.dalvemex.helpers.http.RequestType;
import com.dalvemex.support.logging.Logger;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

public class AlterApiManager {
    public static final String SESSION_ID_KEY = "sharedAlterApiSessionId";
    public static final String PREFERENCES_NAME = "alterApiPreferences";
    /**
     * Shared by all instances and by the listeners, and set both by setConfig and by every
     * constructor.
     */
    static ApplicationData config;
    private final AlterApiResponseParser responseParser;
    /**
     * Shared session id. It is filled on a successful login and cleared on logout or on an
     * INVALID_SESSION reply.
     */
    static String sessionId;
    private AlterApiResponse response;
    /**
     * Type of the most recent sendRequest call, which handleResponse uses for its fallback
     * handling when no message is shown.
     */
    private RequestType requestType;

    public static void setConfig(ApplicationData config) {
        AlterApiManager.config = config;
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static void setSessionId(String sessionId) {
        AlterApiManager.sessionId = sessionId;
    }

    /**
     * The given config also replaces the static one seen by every existing instance.
     */
    public AlterApiManager(ApplicationData config) {
        setConfig(config);
        responseParser = new AlterApiResponseParser(this);
    }

    public Map<String, String> getDefaultParams() {
        return config.getSettings();
    }

    public void login(String loginUrl, Map<String, String> loginParams, HashType hashType, ApiCallback loginCallback, ParamList params) {
        Logger.log("AlterApiManager", String.format("%s in %s", "login", getClass().getName()));

        loginUrl = buildUri(loginUrl, params);

        Vector<ApiCallback> callbacks = new Vector<ApiCallback>();
        // The manager's own listener goes into the vector ahead of the caller's callback.
        callbacks.add(new LoginResultListener(this));
        callbacks.add(loginCallback);

        sendRequest(loginUrl, loginParams, callbacks, true, RequestType.LOGIN);
    }

    public void logout(String logoutURL, ApiCallback logoutCallback, ParamList parameters) {
        // Logout sends an empty parameter map, which must still be non-null because sendRequest
        // logs its key set.
        HashMap<String, String> params = new HashMap<String, String>();
        Vector<ApiCallback> callbacks = new Vector<ApiCallback>();
        callbacks.add(new LogoutResultListener(this));
        callbacks.add(logoutCallback);

        sendRequest(buildUri(logoutURL, parameters), params, callbacks, true, RequestType.LOGOUT);
    }

    private void sendRequest(String alterApiRequest, Map<String, String> params, Vector<ApiCallback> callbacks, boolean postAnyway, RequestType type) {
        // Set before the request runs, so handleResponse sees the type of this request.
        requestType = type;
        HttpApiRequest request = new HttpApiRequest(this, alterApiRequest, params, callbacks, postAnyway, type);

        try {
            // run is called directly here, and the log lines below follow only after it returns.
            request.run();
            Logger.log("AlterApiManager", String.format("uri: %s, params: %s", alterApiRequest, params.keySet().toString()));
            Logger.log("AlterApiManager", String.format("alterApiRequest: %s with context: %s", alterApiRequest, callbacks.size()));
            Logger.log("AlterApiManager", "Leave makeAlterApiRequest");
        } catch (OutOfMemoryError ignored) {
            config.getListenerGroup().setLoading(false);
            ExceptionManager.getInstance().logEntry(getBaseUrl(), config.getSettings().get("SEND_MEMORY_ERROR"));
        }
    }

    public void sendForm(String formRequest, Map<String, String> params, String parse, ApiCallback sendFormCallback, ParamList parameters) {
        formRequest = buildUri(formRequest, parameters);
        Vector<ApiCallback> callbacks = new Vector<ApiCallback>();
        callbacks.add(sendFormCallback);

        sendRequest(formRequest, params, callbacks, true, RequestType.FORM);
    }

    /**
     * Shows each non-empty message as a notice when the status is OK and as an error otherwise. A
     * null response does nothing.
     */
    public void handleResponse(AlterApiResponse response) {
        Logger.log("AlterApiManager", "handleAlterApiResponse");

        boolean isFailedHandlingResponse = true;
        if (response != null) {
            ApiMessageList messages = response.getMessages();
            ResponseStatus status = response.getStatus();

            if (messages != null) {
                Logger.log("AlterApiManager", String.format("%s - linia %s", getClass().getName(), 198));

                ApiMessage[] messageArray = messages.toArray();

                for (ApiMessage message : messageArray) {
                    if (status == ResponseStatus.OK) {
                        if (message.getValue() != null && message.getValue().length() > 0) {
                            isFailedHandlingResponse = false;
                            config.getImageController().showMessage(message.getValue());
                        }
                    } else {

                        Logger.log("AlterApiManager", String.format("%s - linia %s", getClass().getName(), 206));
                        Logger.log("AlterApiManager", String.valueOf(config.getImageController()==null));
                        Logger.log("AlterApiManager", String.valueOf(message==null));
                        if (message.getValue() != null && message.getValue().length() > 0) {
                            isFailedHandlingResponse = false;
                            config.getImageController().showError(message.getValue());
                        }
                    }
                }

                // When messages exist but none had text, the generic handling for the last request
                // type runs instead.
                if (isFailedHandlingResponse) {
                    HttpRequestHandler.handleRequest(config.getImageController(), requestType);
                }
            }

            // An invalid session clears the shared session id, then forgets the remembered
            // actions and refreshes the screen.
            if (status == ResponseStatus.INVALID_SESSION) {
                setSessionId(null);

                Logger.log("AlterApiManager", String.valueOf(config.getActionController()==null));
                Logger.log("AlterApiManager", String.valueOf(config.getDescriptor()==null));

                ActionManager.clear();
                config.getActionController().updateScreen();
            }
        }
    }

    /**
     * Funkcja wynikiem zwraca String w postaci gotowego adresu URL ze wszystkimi parametrami.
     * @param baseUri bazowy adres URL
     * @param params Lista parametrów do uwzględnienia. Parametry mogą być dynamiczne
     * @return adres URL z dołączonymi parametrami
     */
    public String buildUri(String baseUri, ParamList params) {
        if (params != null && !params.getFilters().isEmpty()) {
            for (Parameter p : params.getFilters()) {
                // Values with children are run through ActionManager first, and their text is read
                // only after that call.
                if (p.getValue().hasChildren()) {
                    ActionManager.executeActionNow(p.getValue(), config);
                }
                String value = p.getValue().getText();
                baseUri = String.format("%s%s=%s", appendQuerySeparator(baseUri), p.getName(), URLEncoder.encode(value));
            }
        }
        return baseUri;
    }


    /**
     * Picks '?' when the URI has none yet and '&' otherwise, so "x" becomes "x?" and "x?a=1"
     * becomes "x?a=1&".
     */
    private String appendQuerySeparator(String uri) {
        return ((uri.indexOf('?') == -1) ? uri + "?" : uri + "&");
    }

    /**
     * Converts the string to bytes with the platform default charset. A null body gives a null
     * response.
     */
    public AlterApiResponse parseResponse(String rawbody) {
        return rawbody != null ? parseResponse(new ByteArrayInputStream(rawbody.getBytes())) : null;
    }

    public AlterApiResponse parseResponse(InputStream responseBody) {
        return responseParser.parseResponse(responseBody);
    }

    /**
     * Reads the static HttpApiRequest.statusCode rather than the argument: 200 maps to OK, 400 to
     * ERROR and 403 to INVALID_SESSION, and any other code throws. The argument appears only in
     * the exception message, and since the parser passes null, that text ends in "null".
     */
    ResponseStatus resolveStatus(String status) throws Exception {
        ResponseStatus responseStatus = null;

        if (HttpApiRequest.statusCode == 400) {
            responseStatus = ResponseStatus.ERROR;
        } else if (HttpApiRequest.statusCode == 200) {
            responseStatus = ResponseStatus.OK;
        } else if (HttpApiRequest.statusCode == 403) {
            responseStatus = ResponseStatus.INVALID_SESSION;
        } else {
            throw new Exception("Unrecognized Alter API response status: " + status);
        }

        return responseStatus;
    }

    public AlterApiResponse getResponse() {
        return response;
    }

    public void setResponse(AlterApiResponse response) {
        this.response = response;
    }

    /**
     * Has the same effect as setSessionId.
     */
    public static void updateSessionId(String ssid) {
        sessionId = ssid;

    }

    /**
     * Returns the application id from the shared config, which sendRequest uses as the key when
     * logging a memory error.
     */
    public String getBaseUrl() {
        return config.getApplicationId();
    }

    /**
     * setContext must be called first, since the context field starts out null.
     */
    public String getDeviceId() {
        return DeviceIdHelper.buildDeviceId(context);
    }

    private Context context;

    public void setContext(Context context) {
        this.context = context;
    }
}
