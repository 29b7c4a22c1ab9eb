/*
 * Declares a final class with no fields, constructors or methods.
 */
package com.dalvemex.helpers;

public final class CacheDefaults
{
}
