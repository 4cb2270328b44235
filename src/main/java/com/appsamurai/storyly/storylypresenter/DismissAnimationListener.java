/*
 * Runs the presenter's dismissed callback once a view animation finishes, so any work tied to
 * dismissal waits until that animation has played out.
 */
package com.appsamurai.storyly.storylypresenter;

import android.view.animation.Animation;

import com.appsamurai.storyly.util.AnimationListenerAdapter;

public final class DismissAnimationListener extends AnimationListenerAdapter {

    public final StorylyPresenter presenter;

    public DismissAnimationListener(StorylyPresenter storylyPresenter) {
        this.presenter = storylyPresenter;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.presenter.getOnDismissed$storyly_release().invoke();
    }
}
