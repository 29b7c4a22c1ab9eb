/*
 * String constants naming response fields (status, message, value, session and control ids,
 * context, response) and the three status values OK, ERROR and INVALID_SESSION.
 */
package com.dalvemex.data.alterapi;

public class ResponseKeys {

	public static final String KEY_STATUS = "status";

	public static final String KEY_MESSAGE = "message";

	public static final String KEY_VALUE = "value";

	public static final String KEY_SESSION_ID = "sessionId";

	public static final String KEY_CONTROL_ID = "controlId";

	public static final String KEY_CONTEXT = "context";

	public static final String STATUS_OK = "OK";

	public static final String STATUS_ERROR = "ERROR";

	public static final String STATUS_INVALID_SESSION = "INVALID_SESSION";

	public static final String KEY_RESPONSE = "response";

}
