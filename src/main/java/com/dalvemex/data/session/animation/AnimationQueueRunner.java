/*
 * Runs the animation loop on the queue's thread. Each pass sleeps one frame delay, advances each
 * animation by the measured elapsed time, drops those that return false, and posts a redraw task
 * to the UI thread for the rest. When the list is empty or a stop was requested, it clears running
 * and waits on the shared LOCK until start notifies it.
 */
package com.dalvemex.data.session.animation;

import java.util.Date;

import com.dalvemex.data.errors.ExceptionManager;

class AnimationQueueRunner implements Runnable {
	final AnimationQueue queue;
	
	AnimationQueueRunner(AnimationQueue queue) {
		this.queue = queue;
	}
	
	@Override
	public void run() {
        try{
            while(queue.running){
                try {
                    Thread.sleep(queue.frameDelay);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }

                int time = (int) new Date().getTime();
                // With frameDelay 100 and lastTickTime 5000, a wake at 5103 gives dt 103, so each
                // animation moves by the real elapsed time rather than the nominal delay.
                int dt = time - queue.lastTickTime;

                synchronized (AnimationQueue.LOCK) {
                    //ask every animation to advance
                    for (Animation a : queue.getAnimations()) {
                        if (!a.advance(dt)) {
                            queue.removeAnimation(a);
                        }
                        else {
                            queue.app.getUIThread().post(new AnimationTask(this, a));
                        }
                    }
                }

                queue.lastTickTime = time;

                //pause if the list is empty or a stop was requested
                if (queue.animations.size() == 0 || queue.pendingRedraw) {
                    synchronized (AnimationQueue.LOCK){
                        queue.running = false;
                        try {
                            if(!queue.running)
                                AnimationQueue.LOCK.wait();
                        } catch (InterruptedException e1) {
                            e1.printStackTrace();
                        }
                    }
                }
            }
        }catch (Exception e) {
            ExceptionManager.getInstance().reportException(queue.app.getApplicationId(), e);
        }
	}
}
