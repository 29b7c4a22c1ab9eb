/*
 * An ordered list of ApiMessage values that keeps duplicates. toArray returns a new array in
 * insertion order.
 */
package com.dalvemex.data.alterapi;

import java.util.ArrayList;

public class ApiMessageList {
	private ArrayList<ApiMessage> messages;

	public ApiMessageList()
	{
		messages = new ArrayList<ApiMessage>();
	}

	public void addMessage(ApiMessage message)
	{
		messages.add(message);
	}

	public ApiMessage[] toArray()
	{
		ApiMessage[] arr = new ApiMessage[messages.size()];
		messages.toArray(arr);
		return arr;
	}
}
