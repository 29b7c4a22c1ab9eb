/*
 * Holds process-wide static state: a Context and asset path set by init, plus a shared HTTP client
 * built by createHttpClient. readAssetFile needs init to have run, because it reads the asset
 * through the stored Context. createHttpClient builds a cached SSL socket factory on first use,
 * makes a new client with fixed timeouts and HTTP 1.1, registers that factory for https on port
 * 443 and keeps the client for getHttpClient, which returns null until the first call. reset
 * clears only the context and asset path.
 */
package com.dalvemex.helpers.environment;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.http.AndroidHttpClient;

import com.dalvemex.helpers.ssl.CustomSSLSocketFactory;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.InvalidParameterException;
import java.security.KeyStore;

import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

public class AppEnvironment
{
	public static final String VERSION = "50";

	private static final String ENCODING = "UTF-8";

	private static Context context; //TODO: check problem with memory leaks with this static field

	private static String assetPath;

	private static final int CONNECT_TIMEOUT_MS = 30 * 1000;

	private static final int SOCKET_TIMEOUT_MS = 30 * 1000;

	private static AndroidHttpClient httpClient;

	private static SSLSocketFactory sslSocketFactory;

	public static final void setContext (Context context)
	{
		AppEnvironment.context = context;
	}

	public static boolean allowAllHostnames ()
	{
		return false;
	}

	public static AndroidHttpClient getHttpClient ()
	{
		return httpClient;
	}

	public static HttpClient createHttpClient ()
	{
		// The factory is built once and reused by every later client.
		if (sslSocketFactory == null)
		{
			try
			{
				final KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
				// Loading with a null stream and password gives an empty key store of the default
				// type.
				trustStore.load(null, null);

				sslSocketFactory = new CustomSSLSocketFactory(trustStore);
			}
			catch (final Exception e1)
			{
				// Any failure while building the custom factory falls back to the library's
				// default SSL socket factory.
				sslSocketFactory = SSLSocketFactory.getSocketFactory();
			}

			// allowAllHostnames always returns false, so the browser-compatible verifier is the
			// one set.
			if (allowAllHostnames())
			{
				sslSocketFactory.setHostnameVerifier(SSLSocketFactory.ALLOW_ALL_HOSTNAME_VERIFIER);
			}
			else
			{
				sslSocketFactory.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
			}
		}

		AndroidHttpClient httpClient2;
		try
		{
			httpClient2 = AndroidHttpClient
					.newInstance("Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/29.0.1547.62 Safari/537.36");
		}
		catch (final IllegalStateException e1)
		{
			// If creating the client throws IllegalStateException, the previously stored client is
			// closed and creation is tried once more; a second failure propagates.
			httpClient.close();
			httpClient2 = AndroidHttpClient
					.newInstance("Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/29.0.1547.62 Safari/537.36");
		}

		final HttpParams params = httpClient2.getParams();

		HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
		HttpProtocolParams.setContentCharset(params, ENCODING);

		HttpConnectionParams.setConnectionTimeout(params, CONNECT_TIMEOUT_MS);
		HttpConnectionParams.setSoTimeout(params, SOCKET_TIMEOUT_MS);
		HttpClientParams.setRedirecting(params, true);

		SchemeRegistry schemeRegistry = httpClient2.getConnectionManager().getSchemeRegistry();
		schemeRegistry.register(new Scheme("https", sslSocketFactory, 443));

		httpClient = httpClient2;

		return httpClient;
	}

	public static void init (Context context, String assetPath)
	{
		setContext(context);
		AppEnvironment.assetPath = assetPath;
	}

	public static boolean isInitialized ()
	{
		return context != null;
	}

	public static Context getContext ()
	{
		return context;
	}

	public static String readAssetFile ()
	{
        StringBuilder appJson = new StringBuilder();
        AssetManager manager = context.getAssets();
        BufferedReader br = null;
        try
        {
    		br = new BufferedReader(new InputStreamReader(new DataInputStream(manager.open(assetPath)), ENCODING));
    		String line;
    		// readLine strips line terminators, so the lines are joined with no separators.
    		while ((line = br.readLine()) != null)
    			appJson.append(line);
        }
        catch (IOException e)
        {
        	// Any read failure, including a missing asset, surfaces as an unchecked
        	// InvalidParameterException.
        	throw new InvalidParameterException("Cannot load test resource file!");
        }
        finally
        {
        	if (br != null)
        	{
        		try
        		{
					br.close();
				}
        		catch (IOException e)
        		{
					e.printStackTrace();
				}
        	}
        }
        return appJson.toString();
	}

	public static void reset()
	{
		context = null;
		assetPath = null;
	}
}
