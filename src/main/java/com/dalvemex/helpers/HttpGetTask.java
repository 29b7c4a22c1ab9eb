/*
 * Runs one HTTP GET off the main thread through AsyncTask and passes the response body, or null on
 * any failure, to a ResultCallback on the main thread. fetchUrl or fetchUrlWithParams starts the
 * task. doInBackground calls downloadContent, and onPostExecute calls deliverResult, which runs
 * the optional completion action before the callback. As an AsyncTask, an instance can be executed
 * only once.
 */
package com.dalvemex.helpers;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class HttpGetTask extends AsyncTask<String, Void, String> {

    private ResultCallback callback;
    private Runnable completionAction;

    @Override
    protected String doInBackground(String... url) {
        return downloadContent(url);
    }

    @Override
    protected void onPostExecute(String result) {
        deliverResult(result);
    }

    public HttpGetTask(ResultCallback cb) {
        callback = cb;
    }

    public HttpGetTask(ResultCallback cb, Runnable completionAction) {
        callback = cb;
        this.completionAction = completionAction;
    }

    public void fetchUrl(String url) {
        this.execute(url);
    }

    /**
     * Appends each entry as key=value& after a ?, so the URL keeps a trailing &; for example {a=1}
     * gives url?a=1&. Keys and values are used as given, and map iteration order sets the
     * parameter order.
     */
    public void fetchUrlWithParams(String url, HashMap<String, String> params) {
        synchronized (callback) {
            String resultUrl = url + "?";
            for (Map.Entry<String, String> e : params.entrySet()) {
                resultUrl += e.getKey() + "=" + e.getValue() + "&";
            }

            fetchUrl(resultUrl);
        }
    }

    /**
     * Only the first URL argument is used.
     */
    protected String downloadContent(String... url) {
        HttpClient httpClient = new DefaultHttpClient();
        HttpGet getRequest = new HttpGet(url[0]);
        String output = null;
        try {
            HttpResponse getResponse = httpClient.execute(getRequest);
            final int statusCode = getResponse.getStatusLine().getStatusCode();

            // Any status other than 200 counts as failure. The body, if any, is closed and the thrown
            // exception is swallowed below, so the result is null.
            if (statusCode != HttpStatus.SC_OK) {
                if (getResponse.getEntity() != null) {
                    getResponse.getEntity().getContent().close();
                }
                throw new IOException(getResponse.getStatusLine().getReasonPhrase());
            }

            // The whole body is buffered in memory and decoded with the platform default charset
            // by toString().
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            getResponse.getEntity().writeTo(b);
            b.close();
            output = b.toString();

        } catch (ClientProtocolException e) {
        } catch (IOException e) {
        } finally {
            // Shutting down the connection manager here releases the connection on both the
            // success and the failure paths.
            httpClient.getConnectionManager().shutdown();
        }
        return output;
    }

    protected void deliverResult(String result) {
        if (completionAction != null) {
            completionAction.run();
        }
        callback.onResult(result);
    }
}
