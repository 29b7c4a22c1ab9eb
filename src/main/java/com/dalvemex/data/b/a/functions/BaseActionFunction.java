/*
 * Base for action functions: holds the parsed step whose arguments drive a subclass and the
 * application data it acts on, plus a shared log tag.
 */
package com.dalvemex.data.b.a.functions;

import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.b.action.ActionFunction;
import com.dalvemex.data.action.node.ActionStep;

import java.io.Serializable;

public abstract class BaseActionFunction implements ActionFunction, Serializable {

	protected ActionStep action;
	protected ApplicationData application;
	
	/**
	 * Evaluates to Application_Functions, the tag the subclasses pass to Logger.info.
	 */
	protected static final String functionsName = String.format("%s_Functions", "Application");
	
	public BaseActionFunction(ActionStep action,ApplicationData application) {
		this.action = action;
		this.application = application;
	}
	
}
