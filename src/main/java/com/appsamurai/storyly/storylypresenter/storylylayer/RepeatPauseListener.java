/*
 * Adds a 400 ms hold at each repeat of an animator: the repeat callback pauses it and schedules a
 * resume on the main thread.
 */
package com.appsamurai.storyly.storylypresenter.storylylayer;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;

public final class RepeatPauseListener implements Animator.AnimatorListener {

    public final ObjectAnimator objectAnimator;

    public RepeatPauseListener(ObjectAnimator objectAnimator) {
        this.objectAnimator = objectAnimator;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        // Pauses the stored animator, not the callback's argument; the two are the same only when
        // this listener is attached to that animator.
        this.objectAnimator.pause();
        new Handler(Looper.getMainLooper()).postDelayed(new ResumeAnimatorRunnable(this.objectAnimator), 400);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }
}
