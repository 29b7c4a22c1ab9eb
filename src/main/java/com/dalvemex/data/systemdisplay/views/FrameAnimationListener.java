package com.dalvemex.data.systemdisplay.views;

import android.view.animation.Animation;

/**
 * Steps a loading view's rotation on: when one frame's rotation ends, the next frame's starts.
 */
class FrameAnimationListener implements Animation.AnimationListener {
    final AGLoadingView view;

    FrameAnimationListener(AGLoadingView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.frame = (view.frame + 1) % 8;
        view.startAnimation(view.buildRotation(view.frame));
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
