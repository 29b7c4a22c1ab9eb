/*
 * The three reply outcomes, to which resolveStatus maps HTTP 200, 400 and 403.
 */
package com.dalvemex.data.alterapi;

public enum ResponseStatus {
    OK,
    ERROR,
    INVALID_SESSION
};
