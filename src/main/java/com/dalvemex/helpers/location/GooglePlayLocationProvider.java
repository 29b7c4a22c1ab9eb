/*
 * Gives device location through a Google Play services LocationClient held by one lazily created
 * instance. start checks that Play services are available and otherwise shows the library's error
 * dialog in an ErrorDialogFragment. When they are available, start connects the client, and
 * onConnected then requests balanced-power updates every minute. stop removes updates, disconnects
 * and clears the stored activity. A location counts as usable only while the client is connected
 * and its last fix is under fifteen minutes old.
 */
package com.dalvemex.helpers.location;

import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.location.LocationClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.dalvemex.support.logging.Logger;

import java.util.List;

public class GooglePlayLocationProvider implements 
			GooglePlayServicesClient.ConnectionCallbacks, 
			GooglePlayServicesClient.OnConnectionFailedListener, 
			LocationListener,
			LocationProvider
{
	/**
	 * Passed to getErrorDialog, so the result of resolving a Play services error comes back to the
	 * activity with this request code.
	 */
	public static final int ERROR_DIALOG_REQUEST_CODE = 9000;
	private static GooglePlayLocationProvider instance = null;

	/**
	 * True only between a successful availability check in start and the next stop;
	 * isLocationEnabled returns false while it is unset.
	 */
	private boolean started = false;

	public static GooglePlayLocationProvider getInstance()
	{
		if (instance == null)
		{
			instance = new GooglePlayLocationProvider();
		}
		return instance;
	}


	private static final int UPDATE_INTERVAL_MS = 60*1000;
	private static final int FASTEST_INTERVAL_MS = 1000*60;
	/**
	 * 1000 * 60 * 15 = 900000 ms, fifteen minutes.
	 */
	private static final long MAX_LOCATION_AGE_MS = 1000*60*15;

    /**
     * Set by start and cleared by stop; isLocationEnabled and onConnectionFailed read it.
     */
    private FragmentActivity activity;

	private LocationClient locationClient = null;
	private LocationRequest locationRequest = null;


	private GooglePlayLocationProvider()
	{
	}

	@Override
	public void start(FragmentActivity activity)
	{
		Logger.log(getClass().getSimpleName(), "startingLocationChecking");
		// A client that is already connected makes start do nothing.
		if (locationClient == null || !locationClient.isConnected())
		{
			int checkPlayServicesResult = GooglePlayServicesUtil
					.isGooglePlayServicesAvailable(activity);

			switch (checkPlayServicesResult)
			{
			case ConnectionResult.SUCCESS:
			{
				started = true;
				// An existing client is reused after stop; it holds only the application context.
				if (locationClient == null)
                    locationClient = new LocationClient(activity.getApplicationContext(), this, this);

                locationClient.connect();
				break;
			}
			default:
			{
				showErrorDialog(checkPlayServicesResult, activity);
				break;
			}
			}

            // Stored even when Play services are unavailable, so a later connection failure can
            // still show its dialog.
            this.activity = activity;
		}
	}

	private void showErrorDialog(int errorCode, FragmentActivity activity)
	{
		Logger.log(getClass().getSimpleName(), "showingErrorDialog");
		Dialog dialog = GooglePlayServicesUtil.getErrorDialog(errorCode,
				activity, GooglePlayLocationProvider.ERROR_DIALOG_REQUEST_CODE);

		// getErrorDialog gives no dialog for some codes; nothing is shown then.
		if (dialog != null)
		{
			ErrorDialogFragment errorFragment = new ErrorDialogFragment();
			errorFragment.setDialog(dialog);
			errorFragment.show(activity.getSupportFragmentManager(), "Location Updates");
		}
	}

	@Override
	public void stop()
	{
		Logger.log(getClass().getSimpleName(), "stopCheckingLocation");
		if (locationClient != null)
		{
			if (locationClient.isConnected())
			{
				// Updates can be removed only from a connected client.
				locationClient.removeLocationUpdates(this);
			}
			locationClient.disconnect();
		}
        activity= null;

		started = false;
	}

	@Override
	public boolean isLocationEnabled()
	{
		boolean result = false;
		if (started)
		{
			LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);

			// getProviders(true) lists only enabled providers, so any one of them other than the
			// always-enabled passive provider counts as enabled.
			List<String> providers = lm.getProviders(true);
			if (providers != null)
			{
				providers.remove(LocationManager.PASSIVE_PROVIDER);
			}

			if (providers != null && providers.size() > 0)
			{
				result = true;
			}
		}
		return result;
	}

	@Override
	public boolean hasFreshLocation()
	{

		boolean result = false;
		// getLastLocation is null until the client has a fix.
		if (locationClient != null && locationClient.isConnected()
				&& locationClient.getLastLocation() != null)
		{
			long locationTime = locationClient.getLastLocation().getTime();
			// A fix 10 minutes old is fresh (600000 < 900000), while one 20 minutes old is not.
			if (System.currentTimeMillis() - locationTime < MAX_LOCATION_AGE_MS)
			{
				result = true;
			}
		}
		return result;
	}

	@Override
	public Location getLocation()
	{
		Logger.log(getClass().getSimpleName(), "getCurrentLocationCalled");
		// Returns null unless the last fix passes hasFreshLocation.
		return hasFreshLocation() ? locationClient.getLastLocation() : null;
	}

	@Override
	public void onLocationChanged(Location location)
	{
		// The update is only logged; getLocation reads the client's last location rather than
		// anything stored here.
		Logger.log(getClass().getSimpleName(), String.format(
				"Current location lng: %1$,.2f, lat: %2$,.7f, accuracy: %3$f",
                location.getLongitude(), location.getLatitude(),
                location.getAccuracy()));
	}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult)
	{
		Logger.log(getClass().getSimpleName(), String.format(
				"onConnectionFailed, errorCode: %d", connectionResult.getErrorCode()));
		showErrorDialog(connectionResult.getErrorCode(), activity);
	}

	@Override
	public void onConnected(Bundle bundle)
	{
		Logger.log(getClass().getSimpleName(), "onConnected");
		// The request is built once and reused on every reconnect.
		if (locationRequest == null)
		{
			locationRequest = LocationRequest.create();
			locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
			locationRequest.setInterval(UPDATE_INTERVAL_MS);
			locationRequest.setFastestInterval(FASTEST_INTERVAL_MS);
		}

		// Runs on every connect, matching the removal in stop.
		locationClient.requestLocationUpdates(locationRequest, this);
	}

	@Override
	public void onDisconnected()
	{
		Logger.log(getClass().getSimpleName(), "onDisconnected");

	}
}
