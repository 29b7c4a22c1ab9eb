/*
 * When run, installs a CrashHandler as the process-wide default uncaught exception handler,
 * wrapping whichever handler was there before.
 */
package com.dalvemex.helpers.crash;

import android.content.Context;
import android.util.Log;

final class HandlerInstaller extends Thread {

	final Context context;

	HandlerInstaller(Context context) {
		super();
		this.context = context;
	}

	@Override
	public void run() {

		Thread.UncaughtExceptionHandler currentHandler = Thread.getDefaultUncaughtExceptionHandler();
		// The previous handler may be null and is logged only when present; an existing
		// CrashHandler is left in place so that crashes are not handled twice.
		if (currentHandler != null) Log.d("com.nullwire.trace.ExceptionsHandler","current handler class="+currentHandler.getClass().getName());

		// don't register again if already registered	
		if (!(currentHandler instanceof CrashHandler)){
			// Register default exceptions handler
			Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(currentHandler, context));
		}
		
	}

}
