/*
 * Holds app and device details as package-wide static fields that crash handling reads, mostly
 * defaulting to "unknown" until other code sets them. Helpers build descriptions on demand from
 * the application instance, the runtime and Build.
 */
package com.dalvemex.helpers.crash;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.view.WindowManager;

import com.dalvemex.components.application.DalvemexApplication;

public class DeviceInfo{

	/**
	 * Must be set before a crash; while it is null, the trace path built by CrashHandler begins
	 * with "null/".
	 */
	static String stacktraceDir = null;
	
	static String appName = "unknown";
	
	static String packageName = "unknown";
	
	static String deviceModel = "unknown";
	
	static String androidVersion = "unknown";

	static String reportUrl="http://trace.nullwire.com/collect/";
	
	static String versionString = "0.3.0 Custom sampleco mod";
	
	static String deviceId = "unknown";
	
	static String userId = "unknown";
	
	public static String getOrientationName(){
		int l_iOrientation = ((WindowManager) DalvemexApplication.getInstance().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getOrientation();
		String l_sOrientationName="";
		// Maps rotation values 0 to 3 to a label; any other value returns the empty string.
		switch(l_iOrientation){
		case 0:
			l_sOrientationName = "default: portrair";
			break;
		case 1:
			l_sOrientationName = "90 degree counterclockwise";
			break;
		case 2:
			l_sOrientationName = "inverted portrair";
			break;
		case 3:
			l_sOrientationName = "90 degree clockwise";
			break;		
		}
		return l_sOrientationName;
	}
	
	public static String getUsedMemory(){
		long usedMemSize = -1;
		try {
			final Runtime runtime = Runtime.getRuntime();
			final long freeMemSize = runtime.freeMemory();
			// Heap in use, in bytes: a total of 64000000 minus 24000000 free gives "40000000"; the
			// value stays -1 if the runtime call fails.
			usedMemSize = runtime.totalMemory() - freeMemSize;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return String.valueOf(usedMemSize);
	}

	public static String getMemoryInfo(){
		ActivityManager activityManager = (ActivityManager) DalvemexApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
		ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
		activityManager.getMemoryInfo(memoryInfo);
		return String.format("availMem %d, isLowMemory %b, threshold %d", memoryInfo.availMem, memoryInfo.lowMemory, memoryInfo.threshold);

	}

	public static String getDeviceName() {
		String manufacturer = Build.MANUFACTURER;
		String model = Build.MODEL;
		// With manufacturer "acme", model "acme X1" becomes "Acme X1" and model "X1" also becomes
		// "Acme X1", so the maker's name is not repeated.
		if (model.startsWith(manufacturer)) {
			return capitalize(model);
		} else {
			return capitalize(manufacturer) + " " + model;
		}
	}


	private static String capitalize(String s) {
		if (s == null || s.length() == 0) {
			return "";
		}
		char first = s.charAt(0);
		if (Character.isUpperCase(first)) {
			return s;
		} else {
			return Character.toUpperCase(first) + s.substring(1);
		}
	}
	
}
