/*
 * Declares a public class in the helpers package with no members.
 */
package com.dalvemex.helpers;

public class CacheConstants
{
}
