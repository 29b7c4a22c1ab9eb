/*
 * Holds one compile-time boolean, so code guarded by if (DEBUG) can be dropped while it is false.
 */
package com.dalvemex.resources;

public final class BuildFlags {

    public static final boolean DEBUG = false;
}
