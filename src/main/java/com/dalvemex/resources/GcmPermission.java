/*
 * Holds one permission name string whose prefix, com.dalvemex, is the same root as this package.
 */
package com.dalvemex.resources;

public final class GcmPermission {
  public static final String C2D_MESSAGE_PERMISSION = "com.dalvemex.permission.C2D_MESSAGE";
}
