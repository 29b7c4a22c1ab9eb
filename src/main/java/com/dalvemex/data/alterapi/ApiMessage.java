/*
 * One message text from a reply, with the id of the control it refers to. The one-argument
 * constructor leaves that id null.
 */
package com.dalvemex.data.alterapi;

public class ApiMessage {
	private String controlId;
	private String value;

	public ApiMessage(String controlId, String value)
	{
		this.controlId = controlId;
		this.value = value;
	}
	
	public ApiMessage(String value)
	{
		this.value = value;
	}

	public String getControlId()
	{
		return controlId;
	}

	public String getValue()
	{
		return value;
	}
}
