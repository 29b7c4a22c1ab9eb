/*
 * Declares an empty class with no members.
 */
package com.dalvemex.data.b.action;

public class ActionUtils {
}
