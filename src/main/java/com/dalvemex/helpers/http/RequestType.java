package com.dalvemex.helpers.http;

/**
 * Kind of an outgoing request; picks the dictionary text shown when a request fails.
 */
public enum RequestType {
    LOGIN, LOGOUT, FORM, EMAIL, FEED, OTHER
}
