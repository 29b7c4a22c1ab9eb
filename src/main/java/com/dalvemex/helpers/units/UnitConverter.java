/*
 * Converts between device and logical units, where getMinSide() equals 1000 logical units; with
 * 720, 360 device units give 500.
 */
package com.dalvemex.helpers.units;

import com.dalvemex.data.layout.CalculatorManager;

public abstract class UnitConverter
{
	public static final double SCALE = 1000.0;

	public static final double toLogicalUnits (double deviceUnits)
	{
		return SCALE * deviceUnits / CalculatorManager.getMinSide();
	}

	public static final double toDeviceUnits (double logicalUnits)
	{
		return CalculatorManager.getMinSide() * logicalUnits / SCALE;
	}

}
