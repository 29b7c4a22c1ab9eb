package com.dalvemex.data.systemdisplay.views.text;

/**
 * Represents a linear metric function.
 * 
 */
class LinearMetric
{
	/**
	 * Fixed at construction, so a cached metric cannot change afterwards.
	 */
	private final double a, b;

	/**
	 * Create a linear function with given parameters.
	 * 
	 * @param a
	 *            linear coefficient
	 * @param b
	 *            additive constant
	 */
	public LinearMetric(double a, double b)
	{
		this.a = a;
		this.b = b;
	}

	/**
	 * Evaluate the function, computing {@code a*t + b} value, where {@code a,b}
	 * are the defining parameters of the function and {@code t} is the
	 * parameter.
	 * 
	 * @param t
	 *            function parameter
	 * @return the value of the function
	 */
	public double apply(double t)
	{
		return a * t + b;
	}
}
