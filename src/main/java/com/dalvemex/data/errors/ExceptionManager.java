/*
 * Lazily created process singleton that records reported throwables and log entries and passes
 * them to a replaceable ExceptionHandler, a LogExceptionHandler by default. Registered
 * applications are kept by id, and the map goes to the handler after every change; the bounded
 * exception list goes to it after each new throwable. The report methods log through
 * handleException and rethrow only when marked fatal.
 */
package com.dalvemex.data.errors;

import com.dalvemex.data.session.ApplicationData;

import java.util.HashMap;
import java.util.Vector;

public class ExceptionManager {
	private static ExceptionManager instance;

    private static final int MAX_STACK_SIZE = 10;

	private HashMap<String, ApplicationData> applications = new HashMap<>();

	private Vector<Throwable> exceptions = new Vector<>(MAX_STACK_SIZE);

	private ExceptionHandler handler;

	private ExceptionManager() {
		setHandler(new LogExceptionHandler());
	}

	public static ExceptionManager getInstance() {
		if (instance == null)
			instance = new ExceptionManager();
		return instance;
	}

    private static final String TAG = "Application_ExceptionManager";

	public void registerApplication(ApplicationData app) {
		applications.put(app.getApplicationId(), app);
		getHandler().setApplications(applications);
	}

	public void unregisterApplication(String appId) {
		applications.remove(appId);
		getHandler().setApplications(applications);
	}

	public void logEntry(String tag, String message) {
        addLogEntry(tag, message);
	}

	public void addLogEntry(String appName, String message) {
        getHandler().addLogEntry(appName, message);
    }

	/**
	 * A throwable already in the list is ignored; Throwable equality is identity, so only the same
	 * object counts. Once more than ten are held, the oldest is removed before the new one is
	 * added, so the list peaks at eleven.
	 */
	public void handleException(String appName, Throwable t) {
        if (!exceptions.contains(t)) {
			if (exceptions.size() > MAX_STACK_SIZE)
				exceptions.remove(0);
			exceptions.add(t);
            getHandler().setExceptions(exceptions);
            getHandler().logException(appName, t);
        }
	}


	/**
	 * Logs e and returns: the callers report from their catch blocks and carry on.
	 */
	public void reportException(String appName, Exception e) {
		handleException(appName, e);
	}

	/**
	 * With fatal set, the throwable, checked or not, is rethrown through Rethrower after it is
	 * logged.
	 */
	public void reportError(Throwable t, boolean fatal) {
		handleException("", t);
        if(fatal)
            Rethrower.throwUnchecked(t);
	}

	public void reportException(String appName, Exception e, boolean fatal) {
        handleException(appName, e);
        if(fatal)
            Rethrower.throwUnchecked(e);
	}

	public ExceptionHandler getHandler() {
		return handler;
	}

	public void setHandler(ExceptionHandler handler) {
		this.handler = handler;
	}

	/**
	 * Sends the current map and list again, which a handler installed through setHandler does not
	 * otherwise get until the next change.
	 */
	public void flush() {
		if (getHandler() != null) {
            getHandler().setApplications(applications);
            getHandler().setExceptions(exceptions);
        }
	}

}
