/*
 * Declares starting with an activity, stopping, and querying enabled state and a fresh location.
 */
package com.dalvemex.helpers.location;

import android.location.Location;
import android.support.v4.app.FragmentActivity;

public interface LocationProvider
{
	void start(FragmentActivity activity);

	void stop();

	boolean isLocationEnabled();

	boolean hasFreshLocation();

	Location getLocation();
}
