/*
 * Resumes a stored animator when run; Animator.resume has no effect if the animator is not paused,
 * so a run at any other time changes nothing.
 */
package com.appsamurai.storyly.storylypresenter.storylylayer;

import android.animation.ObjectAnimator;

public final class ResumeAnimatorRunnable implements Runnable {

    public final ObjectAnimator objectAnimator;

    public ResumeAnimatorRunnable(ObjectAnimator objectAnimator) {
        this.objectAnimator = objectAnimator;
    }

    @Override
    public final void run() {
        this.objectAnimator.resume();
    }
}
