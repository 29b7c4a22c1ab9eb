/*
 * Performs a blocking HTTP GET through HttpRequestHandler and parses the whole response body as a
 * single JSON object. On any handled failure it returns null instead of throwing. Each call
 * creates its own DefaultHttpClient and shuts down its connection manager on every exit path, so
 * no connection is kept between calls.
 */
package com.dalvemex.support.pushlib;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

import com.dalvemex.helpers.http.HttpRequestHandler;
import com.dalvemex.helpers.http.RequestType;
import com.dalvemex.support.logging.Logger;

public class JsonFetcher {
	static JSONObject fetchJson(String url) {
		HttpClient client = new DefaultHttpClient();
		HttpGet request = new HttpGet(url);
		Logger.info("Util-httpGetRequestForJSON", "request: " + url);
		HttpRequestHandler response = new HttpRequestHandler(RequestType.OTHER);

		try {
			response.execute(client, request);
		} catch (Exception ex) {
			Logger.error("Util-httpGetRequestForJSON", ex.getMessage());
			client.getConnectionManager().shutdown();
			return null;
		}

		BufferedReader reader = null;

		try {
			reader = new BufferedReader(new InputStreamReader(response.getStream()));
			StringBuilder builder = new StringBuilder();
			// Lines are appended without separators, since JSON does not need the line breaks.
			for (String line = null; (line = reader.readLine()) != null;) {
				builder.append(line);
			}

			return new JSONObject(builder.toString());
		} catch (IllegalStateException e) {
			e.printStackTrace();
			Logger.error("Util-httpGetRequestForJSON", e.getMessage());
		} catch (IOException e) {
			e.printStackTrace();
			Logger.error("Util-httpGetRequestForJSON", e.getMessage());
		} catch (JSONException e) {
			e.printStackTrace();
			Logger.error("Util-httpGetRequestForJSON", e.getMessage());
		} finally {
			// reader stays null if getStream or the reader construction threw, so only a reader
			// that was actually opened gets closed.
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			client.getConnectionManager().shutdown();
		}

		return null;
	}

}
