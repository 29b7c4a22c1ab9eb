/*
 * Runnable that EditTextView posts to the UI executor; it holds the posting view as owner.
 */
package com.dalvemex.data.systemdisplay.views;

class EditorActionRunnable implements Runnable
	{
		final EditTextView owner;
		EditorActionRunnable( EditTextView owner)
		{
			this.owner = owner;
		}
		@Override
		public void run() {
			// Intentionally does nothing.
		}
		
	}
