package com.dalvemex.helpers.time;

import com.dalvemex.data.description.DateTimeDesc;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Reads the current time from the time server named by the dictionary key TIMESERVER (the Date
 * header of its HTTP answer) and hands it to DateTimeDesc as the override time. Without a server,
 * or when the server gives no time, date widgets fall back to the device's current time.
 */
public class TimeServerClient implements Runnable {

	private final String server;

	public TimeServerClient(String server) {
		this.server = server;
	}

	@Override
	public void run() {
		long time = -2;
		if (server != null) {
			try {
				HttpURLConnection connection = (HttpURLConnection) new URL(server).openConnection();
				connection.setRequestMethod("HEAD");
				try {
					long date = connection.getDate();
					if (date > 0)
						time = date;
				} finally {
					connection.disconnect();
				}
			} catch (Exception e) {
				// unreachable server: keep the device time
			}
		}
		DateTimeDesc.setOverrideTime(time);
	}
}
