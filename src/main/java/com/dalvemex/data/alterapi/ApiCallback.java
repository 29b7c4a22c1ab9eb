/*
 * Callback whose onComplete is invoked once an HttpApiRequest finishes, whether or not the call
 * succeeded.
 */
package com.dalvemex.data.alterapi;

public interface ApiCallback {

	void onComplete();

}
