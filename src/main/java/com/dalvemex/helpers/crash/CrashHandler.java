/*
 * Catches exceptions that no other code handled. For each one it saves the stack trace and device
 * details to a randomly named .stacktrace file in DeviceInfo's directory, then logs the trace. It
 * then starts a ReportSenderThread, which sends saved traces only when a network is connected, and
 * finally passes the exception to the previously installed handler.
 */
package com.dalvemex.helpers.crash;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Random;

/**
 * The actual ExceptionHandler that will handle thrown exceptions
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

	/**
	 * The handler that was the default before this one was installed; it receives the exception
	 * last.
	 */
	private Thread.UncaughtExceptionHandler defaultHandler;

    private static final String logTag = "UNHANDLED_EXCEPTION";

    private final Context context;


	public CrashHandler(Thread.UncaughtExceptionHandler p_oDefaultHandler, Context p_oContext){
		this.defaultHandler = p_oDefaultHandler;
		this.context = p_oContext;
	}
	
	/**
	 * Writes the stacktrace to a file, logs it and passes the exception on to the previous handler.
	 */
	@Override
	public void uncaughtException(Thread t, Throwable e) {
		// The trace is rendered once into memory so the same text can be written to the file and
		// to the log.
		final Writer l_oResult = new StringWriter();
		final PrintWriter l_oPrintWriter = new PrintWriter(l_oResult);
		e.printStackTrace(l_oPrintWriter);
		String l_sFileName = "";
		/**
		 * Write the stacktrace to a file with a random name
		 */
		try{
			Random l_oRandom = new Random();
            // Names look like "unknown-4213" because nextInt(99999) gives 0 to 99998; a repeated
            // name overwrites the older file.
            l_sFileName = DeviceInfo.appName + "-" + Integer.toString(l_oRandom.nextInt(99999));

			Log.d(logTag,"Writing unhandled exception to: " + DeviceInfo.stacktraceDir + "/" + l_sFileName + ".stacktrace");
			
			FileOutputStream l_oTrace = new FileOutputStream( DeviceInfo.stacktraceDir + "/" + l_sFileName + ".stacktrace");
			OutputStreamWriter l_oOsw = new OutputStreamWriter(l_oTrace, "UTF-8");
			BufferedWriter l_oBw = new BufferedWriter(l_oOsw);

            l_oBw.write(String.format("Android version %s", DeviceInfo.androidVersion +"\n"));
            l_oBw.write(String.format("Device model %s", DeviceInfo.deviceModel +"\n"));
            l_oBw.write(l_oResult.toString());

			l_oBw.flush();
			l_oBw.close();
		}catch(RuntimeException r){
			r.printStackTrace();
			throw r;
		}catch(Exception e1){
			e1.printStackTrace();
		}
        Log.d(logTag,l_oResult.toString());
		
		/**
		 * Start the report thread; it only acts when a network is connected.
		 */
		new ReportSenderThread(this).start();

		defaultHandler.uncaughtException(t, e);
	}
	
	public boolean isNetworkAvailable(){
		ConnectivityManager l_oConnectivity = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo l_oActiveNetwork = l_oConnectivity.getActiveNetworkInfo();
		return l_oActiveNetwork != null && l_oActiveNetwork.isConnected();
	}
}
