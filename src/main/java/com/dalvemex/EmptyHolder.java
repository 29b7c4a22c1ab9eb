/*
 * An empty final class with no members or state; it cannot be subclassed.
 */
package com.dalvemex;

public final class EmptyHolder {
}
