/*
 * Runnable that ImageWithTextView posts to its own message queue to start a loading animation
 * later; it skips a null drawable.
 */
package com.dalvemex.data.systemdisplay.views;

import android.graphics.drawable.AnimationDrawable;

class LoadingAnimationRunnable implements Runnable
	{
		final ImageWithTextView view;
		final AnimationDrawable drawable;
		LoadingAnimationRunnable( ImageWithTextView view, AnimationDrawable drawable)
		{
			this.view = view;
			this.drawable = drawable;
		}
		@Override
		public void run() {
			if( drawable != null )
				drawable.start();
		}
	}
