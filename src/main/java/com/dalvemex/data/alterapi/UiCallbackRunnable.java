/*
 * Delivers a finished HttpApiRequest. It parses the request's raw response through its
 * AlterApiManager, stores the parsed result on that manager, then calls onComplete on each of the
 * request's listeners in order.
 */
package com.dalvemex.data.alterapi;

import com.dalvemex.data.loader.ResourceLoader;
import com.dalvemex.helpers.cache.BitmapCache;
import com.dalvemex.helpers.cache.XmlCache;
import com.dalvemex.support.logging.Logger;

class UiCallbackRunnable implements Runnable {
	final HttpApiRequest request;

	UiCallbackRunnable(HttpApiRequest httpApiRequest) {
		request = httpApiRequest;
	}

	@Override
	public void run() {
		Logger.log("msn", "runnable in ui thread");
		AlterApiResponse response = request.dispatcher.parseResponse(request.response);
		// A non-null parse result empties the screen holder's XML and bitmap caches before the
		// listeners run. A null result leaves both caches as they are.
		if (response != null) {
			ResourceLoader resourceLoader = AlterApiManager.config.getScreenHolder();
			if (resourceLoader != null) {
				XmlCache xmlCache = resourceLoader.getXmlCache();
				if (xmlCache != null) {
					xmlCache.clear();
				}
				BitmapCache bitmapCache = resourceLoader.getBitmapCache();
				if (bitmapCache != null) {
					bitmapCache.clear();
				}
			}
		}
		// Called even when parsing gave null, and always before any listener is notified.
		request.dispatcher.setResponse(response);
		Logger.log("msn", String.format("CurrentThread in handleMessage:%s", Thread.currentThread()
				.toString()));
		Logger.log("msn", String.format("ICallbacks count %s", request.listeners.size()));
		// Listeners run one after another in the Vector's order. An exception from one stops the
		// rest.
		for (ApiCallback i : request.listeners) {
			Logger.log("msn", i.getClass().getSimpleName());
			i.onComplete();
		}
	}
}
