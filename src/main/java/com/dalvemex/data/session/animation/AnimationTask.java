/*
 * Posted through the application's UI thread handle for each animation that keeps going. It asks
 * the action controller to invalidate that animation's element.
 */
package com.dalvemex.data.session.animation;

import com.dalvemex.data.tree.ActionContext;

class AnimationTask implements Runnable {
	final AnimationQueueRunner runner;
	final Animation animation;
	
	AnimationTask(AnimationQueueRunner runner, Animation animation) {
		this.runner = runner;
		this.animation = animation;
	}
	
	@Override
	public void run() {
		ActionContext e = animation.getElement();
		// Redraws the animation's element each time it is posted.
		runner.queue.app.getActionController().invalidateElement(e);
	}
}
