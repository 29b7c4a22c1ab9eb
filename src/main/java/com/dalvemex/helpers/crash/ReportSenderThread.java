/*
 * Runs on its own thread and sends saved stacktraces only when CrashHandler reports a connected
 * network.
 */
package com.dalvemex.helpers.crash;

class ReportSenderThread extends Thread {
	
	final CrashHandler crashHandler;

	ReportSenderThread(CrashHandler crashHandler){
		super();
		this.crashHandler = crashHandler;
	}
	
	@Override
	public void run() {
		if(crashHandler.isNetworkAvailable()){
			ProgressDialogHelper.sendStacktraces();
		}
	}

}
