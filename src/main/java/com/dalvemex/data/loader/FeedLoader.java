/*
 * Downloads a feed over HTTP on whichever thread calls run, and passes the resulting stream to the
 * listener. run creates a client, executes a GET through HttpRequestHandler and wraps the body in
 * a TrackingInputStream. A failed request, any throwable or a closed stream ends in onFailed
 * instead of onLoaded. cancel closes the stream if one was opened and starts a new thread running
 * ShutdownTask2.
 */
package com.dalvemex.data.loader;

import com.dalvemex.data.errors.ExceptionManager;
import com.dalvemex.helpers.environment.AppEnvironment;
import com.dalvemex.helpers.feed.TrackingInputStream;
import com.dalvemex.helpers.http.Cancelable;
import com.dalvemex.helpers.http.HttpRequestHandler;
import com.dalvemex.helpers.http.RequestType;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;

class FeedLoader implements Cancelable, Runnable {
	String url;
	DataListener listener;
	private HttpClient httpClient;
	TrackingInputStream feedParser = null;

    public FeedLoader(String uri, DataListener listener) {
        this.url = uri;
        this.listener = listener;
    }
	
	@Override
	public void run() {
        httpClient = AppEnvironment.createHttpClient();

		try {
			HttpRequestHandler feedDownloader = new HttpRequestHandler(RequestType.FEED);
			if(feedDownloader.execute(httpClient, new HttpGet(url))) {
				InputStream is = feedDownloader.getStream();
				feedParser = new TrackingInputStream(is);
			} else {
				feedParser = null;
			}
		}catch(Throwable e) {
			feedParser = null;
			e.printStackTrace();
		}

        // If cancel has already closed feedParser, run reports failure rather than delivering the
        // closed stream.
        if(feedParser != null && !feedParser.isClosed()) {
        	listener.onLoaded(feedParser, DataSourceType.FEEDXML);
        } else {
        	listener.onFailed();
        }
	}
	
	@Override
	public void cancel() {
		try {
			if(feedParser != null) {
				feedParser.close();
			}
			try {
                ShutdownTask2 shutdownThread = new ShutdownTask2(this);
                Thread t = new Thread(shutdownThread);
                t.start();
			}catch(Exception e) {
				ExceptionManager.getInstance().reportError(e, false);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public boolean isFinished() {
		// Reports unfinished whatever run or cancel has done.
		return false;
	}
}
