/*
 * Runnable that starts the given frame animation when run, and does nothing if no animation was
 * supplied; it also holds the owning loading view.
 */
package com.dalvemex.data.systemdisplay.views;

import android.graphics.drawable.AnimationDrawable;

class AnimationStarter implements Runnable {
	final AGLoadingView owner;
	final AnimationDrawable animation;

	AnimationStarter(AGLoadingView owner, AnimationDrawable animation) {
		this.owner = owner;
		this.animation = animation;
	}

	@Override
	public void run() {
		if (animation != null) {
			animation.start();

		}
	}
}
