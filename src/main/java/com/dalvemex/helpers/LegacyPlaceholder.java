/*
 * An empty class marked deprecated; it declares no members.
 */
package com.dalvemex.helpers;

@Deprecated
public class LegacyPlaceholder {
}
