package com.dalvemex.data.session.animation;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.description.DateTimeDesc;
import com.dalvemex.data.helpers.NodeUtils;

public class AnimationBuilder {
	/**
	 * syncText runs on every DateTimeDesc found, but only those using the current time get an
	 * animation.
	 */
	public static void addAnimations(AnimationQueue queue, ActionContext parent) {
		DateTimeDesc[] walkers = NodeUtils.findByType(parent, DateTimeDesc.class);
		for (DateTimeDesc walker : walkers) {
			walker.syncText();
			if (walker.isUseCurrent())
				queue.addAnimation(new DateAnimation(walker));
		}
	}
}
