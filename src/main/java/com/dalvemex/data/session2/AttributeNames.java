/*
 * Holds two process-wide mutable strings for a session id and token, null until some code assigns
 * them.
 */
package com.dalvemex.data.session2;

public class AttributeNames {
    public static String sessionId;

    public static String sessionToken;
}
