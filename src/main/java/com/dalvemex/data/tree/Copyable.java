/*
 * A serializable type that can produce a deep copy of itself.
 */
package com.dalvemex.data.tree;

import java.io.Serializable;

public interface Copyable<T> extends Serializable {

	T deepCopy();

}
