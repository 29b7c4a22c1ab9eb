/*
 * Default, package-private ExceptionHandler: it writes each exception to the log under a fixed tag
 * and routes log entries to the ScreenQueue of the named application. It keeps by reference the
 * application map and exception list that ExceptionManager passes in, so getExceptions returns the
 * manager's own list. Routed messages are also kept in an in-memory list.
 */
package com.dalvemex.data.errors;

import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.screenqueue.ScreenQueue;
import com.dalvemex.support.logging.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class LogExceptionHandler implements ExceptionHandler {

	private static final String TAG = "Application_ExceptionManager";

	private ArrayList<String> messageLog = new ArrayList<>();

	private List<Throwable> exceptionList = new ArrayList<>();

	private Map<String, ApplicationData> applicationMap = new HashMap<>();

	@Override
	public void logException(String appName, Throwable t) {
        // Writes the application name, simple class name and message, then one line per stack
        // frame giving class, line, method, native flag and file.
        Logger.log(TAG, String.format("Exception trace for application: %s", appName));
        Logger.log(TAG, String.format("Exception class :%s", t.getClass()
                .getSimpleName()));
        Logger.log(TAG, String.format("Exception message: %s", t.getMessage()));
        Logger.log(TAG, "Exception trace:");
        for (StackTraceElement stackEl : t.getStackTrace()) {
            Logger.log(
                    TAG,
                    String.format(
                            "%s at line %s in method %s(native:%s) - file: %s",
                            stackEl.getClassName(),
                            stackEl.getLineNumber(),
                            stackEl.getMethodName(),
                            stackEl.isNativeMethod(),
                            stackEl.getFileName()));
        }
        // Only the direct cause's message and class are logged, not its stack or any deeper
        // causes.
        Throwable cause = t.getCause();
        if (cause != null) {

            Logger.log(
                    TAG,
                    String.format(
                            "Exception Cause:%nCause message:%s%nCause class:%s",
                            cause.getMessage(),
                            cause.getClass().getSimpleName()));
        }

	}

	@Override
	public void addLogEntry(String appName, String message) {
        // Entries for a name with no registered application are dropped; otherwise the message is
        // kept in messageLog and queued to that application's ScreenQueue. A tag passed through
        // ExceptionManager.logEntry is looked up here as an application name.
        if (applicationMap.get(appName) != null) {
            ScreenQueue ic = applicationMap.get(appName)
                    .getImageController();
            messageLog.add(message);
            ic.enqueueContainerItem(message);
        }
    }

	@Override
	public List<Throwable> getExceptions() {
		return exceptionList;
	}

	@Override
	public List<String> getMessages() {
		return messageLog;
	}

	@Override
	public void setApplications(Map<String, ApplicationData> applications) {
		applicationMap = applications;
	}

	@Override
	public void setExceptions(List<Throwable> exceptions) {
		exceptionList = exceptions;
	}
}
