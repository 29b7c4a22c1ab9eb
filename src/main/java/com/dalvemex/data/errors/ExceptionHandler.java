/*
 * Receiver to which ExceptionManager forwards log entries, exceptions and the registered
 * applications; getExceptions and getMessages return what it holds.
 */
package com.dalvemex.data.errors;

import com.dalvemex.data.session.ApplicationData;

import java.util.List;
import java.util.Map;

public interface ExceptionHandler {

	List<Throwable> getExceptions();

	void addLogEntry(String appName, String message);
	void logException(String appName, Throwable t);
	void setExceptions(List<Throwable> exceptions);
	void setApplications(Map<String, ApplicationData> applications);

	List<String> getMessages();
}
