/*
 * Resets ActionManager when the photo source dialog is cancelled, the same reset that
 * PhotoAction.stop performs.
 */
package com.dalvemex.data.session.actions;

import android.content.DialogInterface;

import com.dalvemex.data.b.action.ActionManager;

class PhotoCancelListener implements DialogInterface.OnCancelListener {
	final PhotoAction action;
	
	PhotoCancelListener (PhotoAction action) {
		this.action = action;
	}
	
	@Override
	public void onCancel(DialogInterface dialog) {
		ActionManager.reset();
	}
}
