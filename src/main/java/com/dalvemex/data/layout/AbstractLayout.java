/*
 * Abstract BaseCalculator subclass whose package-private constructor limits direct subclasses to
 * this package.
 */
package com.dalvemex.data.layout;

public abstract class AbstractLayout extends BaseCalculator{

	AbstractLayout() {
		super();
	}

}
