/*
 * Generic contract to get and set a value of type T and to convert a K into a V.
 */
package com.dalvemex.data.alterapi;

public interface ValueAccessor<T, V, K> {

	public void setValue(T value);

	public T getValue();

	public V convert(K value);

}
