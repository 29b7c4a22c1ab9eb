/*
 * One string constant; its prefix repeats this package's name, com.dalvemex.
 */
package com.dalvemex;

public final class GcmPermissionHolder {
    public static final String c2dMessagePermission = "com.dalvemex.permission.C2D_MESSAGE";
}
