/*
 * Interface for objects that report how many items they hold through getCount.
 */
package com.dalvemex.helpers;

public interface ItemCounter {
    int getCount();
}
