/*
 * App and device details are gathered into DeviceInfo's static fields, then an upload thread is
 * started and HandlerInstaller is given the context. sendStacktraces reads only those fields, so
 * it relies on show having filled them. If stacktraceDir is null it returns at once.
 */
package com.dalvemex.helpers.crash;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Log;

import com.dalvemex.helpers.http.HttpRequestHandler;
import com.dalvemex.helpers.http.RequestType;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

/**
 * Registers the crash reporter: fills DeviceInfo, sends the stack traces left by earlier crashes
 * to the report URL and installs CrashHandler.
 */
public class ProgressDialogHelper {

	private static final String TAG = "com.nullwire.trace.ExceptionsHandler";

	public static void show(Context context, String url) {
		// Earlier stack traces are looked for in the app's files directory.
		DeviceInfo.stacktraceDir = context.getFilesDir().getAbsolutePath();
		DeviceInfo.packageName = context.getPackageName();
		// The package name serves as the app name until the label loads below.
		DeviceInfo.appName = context.getPackageName();
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			DeviceInfo.versionString = info.versionName;
			if (info.applicationInfo != null) {
				DeviceInfo.appName = String.valueOf(info.applicationInfo.loadLabel(context.getPackageManager()));
			}
		} catch (Exception e) {
			// On failure the version is left as it was and the app name stays the package name,
			// and setup goes on.
			e.printStackTrace();
		}
		DeviceInfo.deviceModel = Build.MODEL;
		DeviceInfo.androidVersion = Build.VERSION.RELEASE;
		// A null or empty url keeps whatever reportUrl already holds.
		if (url != null && url.length() > 0) {
			DeviceInfo.reportUrl = url;
		}
		// The upload does network I/O on its own thread, so show returns without waiting for it.
		new Thread() {
			@Override
			public void run() {
				sendStacktraces();
			}
		}.start();
		new HandlerInstaller(context).start();
	}

	/**
	 * Posts each stored *.stacktrace file to DeviceInfo.reportUrl and deletes the ones the server
	 * took (HTTP 200).
	 */
	public static void sendStacktraces() {
		if (DeviceInfo.stacktraceDir == null) {
			return;
		}
		// listFiles returns null when the directory is missing or unreadable.
		File[] files = new File(DeviceInfo.stacktraceDir).listFiles(new StacktraceFileFilter());
		if (files == null) {
			return;
		}
		for (File file : files) {
			try {
				FileInputStream in = new FileInputStream(file);
				String trace;
				try {
					// The whole file is read as UTF-8 text, and the stream is closed before the
					// post.
					trace = IOUtils.toString(in, "UTF-8");
				} finally {
					in.close();
				}
				List<NameValuePair> pairs = new ArrayList<NameValuePair>();
				pairs.add(new BasicNameValuePair("package_name", DeviceInfo.packageName));
				pairs.add(new BasicNameValuePair("package_version", DeviceInfo.versionString));
				pairs.add(new BasicNameValuePair("phone_model", DeviceInfo.deviceModel));
				pairs.add(new BasicNameValuePair("android_version", DeviceInfo.androidVersion));
				pairs.add(new BasicNameValuePair("stacktrace", trace));
				// Each file is sent as its own form-encoded POST carrying the device fields and
				// the trace text.
				HttpPost post = new HttpPost(DeviceInfo.reportUrl);
				post.setEntity(new UrlEncodedFormEntity(pairs, "UTF-8"));
				HttpRequestHandler handler = new HttpRequestHandler(RequestType.OTHER);
				if (handler.execute(new DefaultHttpClient(), post)) {
					// A non-200 reply keeps the file, so a later call sends it again.
					file.delete();
				}
				handler.release();
			} catch (IOException e) {
				// A failed file is only logged and stays on disk, and the loop moves on to the
				// next file.
				Log.d(TAG, "sending " + file.getName() + " failed: " + e);
			}
		}
	}
}
