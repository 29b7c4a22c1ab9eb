/*
 * Checked exception type with no fields or constructors of its own.
 */
package com.dalvemex.helpers.feed.types;

public class FeedException extends Exception
{
}
