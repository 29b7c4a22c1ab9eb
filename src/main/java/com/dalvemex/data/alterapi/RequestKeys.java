/*
 * Names of request parameters for the device token, the session id, and location latitude,
 * longitude and accuracy.
 */
package com.dalvemex.data.alterapi;

public class RequestKeys {

    final static public String DEVICE_TOKEN = "devicetoken";
    final static public String SESSION_ID = "sessionId";
    final static public String LATITUDE = "latitude";
    final static public String LONGITUDE = "longitude";
    final static public String ACCURACY = "accuracy";
}
