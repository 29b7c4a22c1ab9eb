/*
 * Performs one HTTP call on whatever thread executes run(). It is a GET with the parameters in the
 * query string, or a url-encoded form POST, chosen by usePost. The body is read through
 * HttpRequestHandler into the response field and the status code into the static statusCode.
 * notifyComplete then posts a UiCallbackRunnable, which hands response to the AlterApiManager and
 * calls each listener. Exceptions are logged and swallowed, so completion is still signalled when
 * the call fails, and response is then left as it was.
 */
package com.dalvemex.data.alterapi;

import android.net.http.AndroidHttpClient;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

import com.dalvemex.helpers.environment.AppEnvironment;
import com.dalvemex.helpers.http.HttpRequestHandler;
import com.dalvemex.helpers.http.RequestType;
import com.dalvemex.helpers.threading.DefaultUiExecutor;
import com.dalvemex.helpers.threading.UiExecutor;
import com.dalvemex.support.logging.Logger;

public class HttpApiRequest implements Runnable {

	private final static String CHARSET_NAME = "UTF-8";

	// Status code of the last response
	public static int statusCode = 0;
	/**
	 * Package-private so UiCallbackRunnable can read them. dispatcher parses the body and stores
	 * the result, listeners are called in order, and response holds the raw body or null when
	 * nothing was read.
	 */
	AlterApiManager dispatcher;
	Vector<ApiCallback> listeners;
	String response;
	private String url;
	private Map<String, String> params;
	/**
	 * Receives the UiCallbackRunnable in notifyComplete and is fixed to the DefaultUiExecutor
	 * singleton in the constructor.
	 */
	private UiExecutor connectionHolder;
	private final boolean usePost;
	private RequestType requestType;

	/**
	 * Creates new Http Request with POST or GET method
	 * 
	 * @param usePost false for a GET request
	 */
	public HttpApiRequest(AlterApiManager handler, String url,
			Map<String, String> params, Vector<ApiCallback> listeners,
			boolean usePost, RequestType requestType) {
		this.url = url;
		this.params = params;
		dispatcher = handler;
		connectionHolder = DefaultUiExecutor.getInstance();
		this.listeners = listeners;
		this.usePost = usePost;
		this.requestType = requestType;

		// Resets the code shared by every request, so after constructing a new request the value
		// no longer reflects any earlier call, even one still running.
		statusCode = 0;
	}

	public static void setStatusCode(int statCode) {
		statusCode = statCode;
	}

	private void executeGet() {
		Logger.log("msn", "run in HttpAlterApiRequest");
		// Starts as the bare url and stays that way when params is empty.
		String paramString = url;
		try {
			// the parameter list is appended to the URL as the query string of the GET request
			ArrayList<NameValuePair> paramsList = new ArrayList<NameValuePair>();
			// Pairs follow the map's iteration order. A null params throws NullPointerException
			// here, which the outer RuntimeException handler logs.
			for (String key : params.keySet()) {
				paramsList.add(new BasicNameValuePair(key, params.get(key)));
			}
			// Uses & when the url already has a query, else ?. For example, /a?x=1 with params
			// {q=a b} becomes /a?x=1&q=a+b, because URLEncodedUtils form-encodes the pairs in
			// UTF-8.
			if (!paramsList.isEmpty()) {
				paramString += (url.contains("?") ? "&" : "?")
						+ URLEncodedUtils.format(paramsList, CHARSET_NAME);
			}
			HttpClient httpclient = AppEnvironment.createHttpClient();
			BufferedReader in = null;
			try {
				HttpRequestHandler req = new HttpRequestHandler(requestType);
				req.execute(httpclient, new HttpGet(paramString));
				// Recorded before the body is read, so the code is kept even if reading fails
				// afterwards.
				statusCode = req.getStatusCode();
				in = new BufferedReader(new InputStreamReader(req.getStream(),
						CHARSET_NAME));
				StringBuffer sb = new StringBuffer();
				String line = "";
				// readLine drops line terminators, so a multi-line body is joined with no
				// separator between lines.
				while ((line = in.readLine()) != null) {
					sb.append(line);
				}
				response = sb.toString();
			
			} catch (ClientProtocolException e) {
				// ClientProtocolException and UnknownHostException are IOException subclasses, so
				// they must stay above the IOException catch to get their own handling.
				Logger.log("msn",
						String.format("%s in %s", e.getClass().getSimpleName(),
								getClass().getSimpleName()));
				e.printStackTrace();
			
			} catch (UnknownHostException e) {
				HttpRequestHandler.logError("UNKNOWN_HOST_EXCEPTION");
				e.printStackTrace();
			
			} catch (IOException e) {
				Logger.log("msn",
						String.format("%s in %s", e.getClass().getSimpleName(),
								getClass().getSimpleName()));
				HttpRequestHandler.logError("ERROR_CONNECTION");
				e.printStackTrace();
			
			} catch (Exception e) {
				Logger.log("msn",
						String.format("%s in %s", e.getClass().getSimpleName(),
								getClass().getSimpleName()));
				e.printStackTrace();
				
			} finally {
				// The reader is closed after success or failure. The client is closed only when it
				// is an AndroidHttpClient; other HttpClient types are left as created.
				if (in != null) {
					try {
						in.close();
					} catch (IOException e) {
						e.printStackTrace();
					
					}
				}
				if (httpclient instanceof AndroidHttpClient) {
					((AndroidHttpClient) httpclient).close();
				}
			}
		} catch(RuntimeException e){
			// Catches failures outside the request block, such as building the query string, and
			// adds the exception message when there is one.
			Logger.log(
					"msn",
					String.format("%s in %s,%s", e.getClass().getSimpleName(), getClass().getSimpleName(), (e.getMessage()!=null)?e.getMessage():""));
			e.printStackTrace();
			
		} catch(Exception e){
			Logger.log(
					"msn",
					String.format("%s in %s,%s", e.getClass().getSimpleName(), getClass().getSimpleName(), (e.getMessage()!=null)?e.getMessage():""));
			e.printStackTrace();
			
		}

		Logger.log("msn", "go to OnComplete");
	}

	private void executePost() {
		Logger.log("msn", "run in HttpAlterApiRequest");

		// Declared outside the try so the request built below is still in scope when it is
		// executed.
		HttpPost httppost = null;

		try {
			try {
				httppost = new HttpPost(url);
				httppost.setHeader("Content-Type",
						"application/x-www-form-urlencoded");
				// Every POST carries this fixed browser User-Agent string.
				httppost.setHeader(
						"User-Agent",
						"Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/29.0.1547.62 Safari/537.36");

				ArrayList<NameValuePair> paramsList = new ArrayList<NameValuePair>();
				Set<String> keys = params.keySet();
				for (String key : keys) {
					paramsList.add(new BasicNameValuePair(key, params.get(key)));
				}
				// If UTF-8 form encoding is unsupported, the same pairs are sent as a JSON object
				// string instead, still under the url-encoded Content-Type set above.
				try {
					httppost.setEntity(new UrlEncodedFormEntity(paramsList,
							CHARSET_NAME));
				} catch (UnsupportedEncodingException e1) {
					JSONObject json = new JSONObject();
					for (String key : keys) {
						try {
							json.put(key, params.get(key));
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					try {
						StringEntity se = new StringEntity(json.toString());
						httppost.setEntity(se);
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				}
			} catch (Exception e) {
				Logger.log("msn",
						String.format("%s in %s", e.getClass().getSimpleName(),
								getClass().getSimpleName()));
				e.printStackTrace();
			
			}

			// execute HTTP post request
			BufferedReader in = null;
			// Empties the map given to the constructor once the entity is built, so the caller's
			// params map holds nothing after a POST.
			params.clear();
			HttpClient httpclient = AppEnvironment.createHttpClient();
			HttpRequestHandler req = new HttpRequestHandler(requestType);
			try {
				req.execute(httpclient, httppost);
				// Recorded before the body is read, as in executeGet.
				statusCode = req.getStatusCode();
				InputStream is = req.getStream();
				in = new BufferedReader(new InputStreamReader(is, CHARSET_NAME));
				StringBuffer sb = new StringBuffer();
				String line = "";
				while ((line = in.readLine()) != null) {
					sb.append(line);
				}
				response = sb.toString();
				
			} catch (ClientProtocolException e) {
				Logger.log("msn",
						String.format("%s in %s", e.getClass().getSimpleName(),
								getClass().getSimpleName()));
				e.printStackTrace();
			
			} catch (UnknownHostException e) {
				HttpRequestHandler.logError("UNKNOWN_HOST_EXCEPTION");
				e.printStackTrace();
			
			} catch (IllegalStateException e) {
				// An IllegalStateException releases the request only for the FORM and EMAIL types.
				// For any other type it is dropped without logging, and response stays unset.
				if (RequestType.FORM.equals(requestType)
						|| RequestType.EMAIL.equals(requestType)) {
					req.release();
				}
			
			} catch (IOException e) {
				Logger.log("msn",
						String.format("%s in %s", e.getClass().getSimpleName(),
								getClass().getSimpleName()));
				HttpRequestHandler.logError("ERROR_CONNECTION");
				e.printStackTrace();
			
			}catch (Exception e) {
				Logger.log("msn",
						String.format("%s in %s", e.getClass().getSimpleName(),
								getClass().getSimpleName()));
				e.printStackTrace();
			
			}finally {
				if (in != null) {
					try {
						in.close();
					} catch (IOException e) {
						e.printStackTrace();
					
					}
				}
				if (httpclient instanceof AndroidHttpClient) {
					((AndroidHttpClient) httpclient).close();
				}
			}
		}catch(RuntimeException e){
			Logger.log(
					"msn",
					String.format("%s in %s,%s", e.getClass().getSimpleName(), getClass().getSimpleName(), (e.getMessage()!=null)?e.getMessage():""));
			e.printStackTrace();
			
		}catch(Exception e){
			Logger.log(
					"msn",
					String.format("%s in %s,%s", e.getClass().getSimpleName(), getClass().getSimpleName(), (e.getMessage()!=null)?e.getMessage():""));
			e.printStackTrace();
			
		}

		Logger.log("msn", "go to OnComplete");
	}

	@Override
	public void run() {
		// Both execute methods catch every Exception, so notifyComplete is reached whether or not
		// the call succeeded.
		if (usePost) {
			executePost();
		} else {
			executeGet();
		}
		notifyComplete();
	}

	/**
	 * Wraps this request in a UiCallbackRunnable and posts it to connectionHolder. That runnable
	 * later reads response, dispatcher and listeners from this object, not from a copy.
	 */
	public void notifyComplete() {
		Logger.log("msn",
				String.format("CurrentThread in onComplete: %s", Thread
						.currentThread().toString()));
		Logger.log("msn", "onComplete in HttpAlterApiRequest");
		UiCallbackRunnable uiCallback = new UiCallbackRunnable(this);
		connectionHolder.post(uiCallback);
	}

	@Override
	public String toString() {
		return "HttpAlterApiRequest - Thread";
	}
}
