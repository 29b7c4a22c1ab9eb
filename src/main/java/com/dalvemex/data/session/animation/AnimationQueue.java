/*
 * Keeps a list of animations and one background thread that advances them every frameDelay
 * milliseconds. All access to the list goes through the static LOCK, which the runner also waits
 * on while paused. start either launches the thread or wakes it. stop only sets flags, which the
 * runner reads at the end of its next frame. Errors in queue operations are reported to
 * ExceptionManager rather than thrown.
 */
package com.dalvemex.data.session.animation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.errors.ExceptionManager;
import com.dalvemex.data.session.ApplicationData;

@SuppressWarnings("unchecked")
public class AnimationQueue  {
    /**
     * The lock is static, so every queue instance shares it, along with the runner's wait and
     * notify.
     */
    static final Object LOCK = new Object();

    int frameDelay = 100;
    /**
     * This is the millisecond clock truncated to int. The runner's subtraction still gives the
     * right elapsed time across wraparound as long as the gap stays under about 24 days.
     */
    int lastTickTime;
    boolean running = false;
    ArrayList<Animation> animations = new ArrayList<Animation>();
    private AnimationQueueRunner runner;
    private Thread thread;
    ApplicationData app;
    /**
     * stop sets this so the runner pauses after its current frame, even while animations remain.
     */
    boolean pendingRedraw = false;

    public AnimationQueue(ApplicationData app) {
        this.app = app;
        runner = new AnimationQueueRunner(this);
        // The thread is created once here and is started only by the first start call that finds
        // animations in the list.
        thread = new Thread(runner);
    }

    public void addAnimation(Animation a) {
        try {
            synchronized (LOCK) {
                animations.add(a);
            }
        } catch (Exception e) {
            ExceptionManager.getInstance().reportException(app.getApplicationId(), e);
        }

    }

    /**
     * Returns a copy, so callers can iterate over it while the list changes. The result is null
     * only if copying failed.
     */
    public Animation[] getAnimations() {
        Animation[] result = null;
        try {
            synchronized (LOCK) {
                result = new Animation[animations.size()];
                animations.toArray(result);
            }
        } catch (Exception e) {
            ExceptionManager.getInstance().reportException(app.getApplicationId(), e);
        }

        return result;
    }

    public void removeAnimation(Animation a) {
        try {
            synchronized (LOCK) {
                animations.remove(a);
            }
        }catch (Exception e) {
            ExceptionManager.getInstance().reportException(app.getApplicationId(), e);
        }

    }

    public int getFrameDelay() {
        return frameDelay;
    }

    public void setFrameDelay(int milis) {
        this.frameDelay = milis;
    }

    public boolean isRunning() {
        return running;
    }

    public void start() {
        try {
            // An empty list turns start into a stop, which sets the pause flags.
            if (animations.size() == 0)
                this.stop();

            if (animations.size() > 0) {
                // Resetting the tick time here keeps the first frame after a pause from counting
                // the time spent paused.
                lastTickTime = (int) new Date().getTime();

                synchronized (LOCK) {
                    if (!thread.isAlive()) {
                        running = true;
                        pendingRedraw = false;
                        thread.start();
                    } else if (!running) {
                        running = true;
                        pendingRedraw = false;
                        LOCK.notify();
                    }
                }
            }
        }catch (Exception e) {
            ExceptionManager.getInstance().reportException(app.getApplicationId(), e);
        }
    }

    public void stop() {
        running = false;
        pendingRedraw = true;
    }

    public void startAll() {
        start();
    }

    public void stopAll() {
        stop();
    }

    public void clear() {
        synchronized (LOCK) {
            Animation[] animations = getAnimations();
            for (Animation a : animations) {
                removeAnimation(a);
            }
        }
    }

    public void removeAnimationsFor(ActionContext element) {
        try {
            Collection<Animation> remove = new ArrayList<Animation>();
            synchronized (LOCK) {
                for (Animation a : animations)
                    if (a.getElement().equals(element))
                        remove.add(a);
            }

            for (Animation a : remove)
                this.removeAnimation(a);
        }catch (Exception e) {
            ExceptionManager.getInstance().reportException(app.getApplicationId(), e);
        }
    }
}
