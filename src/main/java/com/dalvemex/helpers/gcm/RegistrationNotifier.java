/*
 * Reports a push registration id to a server: reads the registration URL and project id from
 * resources, builds a device id, sends one GET request with all three as query parameters, and
 * then shuts the client down. It runs as a Runnable on its own thread.
 */
package com.dalvemex.helpers.gcm;

import android.content.Context;

import com.dalvemex.helpers.AppResources;
import com.dalvemex.helpers.DeviceIdHelper;
import com.dalvemex.helpers.http.HttpRequestHandler;
import com.dalvemex.helpers.http.RequestType;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

class RegistrationNotifier implements Runnable
{
	final GCMIntentService service;

	final Context context;

	final String registrationId;

	RegistrationNotifier (final GCMIntentService service, final Context context, final String registrationId)
	{
		this.service = service;
		this.context = context;
		this.registrationId = registrationId;
	}

	@Override
	public void run ()
	{
		final String URL = this.context.getResources().getString(AppResources.PUSH_REGISTRATION_URL);
		final String pid = this.context.getResources().getString(AppResources.PUSH_PROJECT_ID);
		final String deviceId = DeviceIdHelper.buildDeviceId(this.context);
		// The resource URL must not already hold a query string, since "?pid=" is appended
		// directly. It yields base?pid=P&registrationId=R&deviceId=D.
		final String url = String.format(URL + "?pid=%s" + "&registrationId=%s" + "&deviceId=%s", pid, this.registrationId,
				deviceId);
		final HttpGet get = new HttpGet(url);
		// A fresh client per run; the finally block shuts its connection manager down whether the
		// request succeeds or fails.
		final HttpClient hc = new DefaultHttpClient();
		try
		{
			new HttpRequestHandler(RequestType.OTHER).execute(hc, get);
		}
		catch (final ClientProtocolException e)
		{
			// Failures are only printed; the registration is not retried.
			e.printStackTrace();
		}
		catch (final IOException e)
		{
			e.printStackTrace();
		}
		finally
		{
			hc.getConnectionManager().shutdown();
		}
	}

}
