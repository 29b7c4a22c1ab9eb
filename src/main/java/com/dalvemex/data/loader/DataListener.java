/*
 * Defines the callbacks through which load tasks deliver results, failures, retries and request
 * parameters.
 */
package com.dalvemex.data.loader;

public interface DataListener {
	void onDataReady(Object data,DataSourceType dataSourceType);
	void onReset();
	void onLoaded(Object data, DataSourceType dataSourceType);
	void onFailed();
	void onRetry();
	void cancel();
	Object[] getParams();
}
