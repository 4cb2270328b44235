package com.fentavio.peltedor.storylypresenter;

import android.view.animation.Animation;

import com.fentavio.peltedor.util.AnimationListenerAdapter;

/**
 * Runs the presenter's dismissed callback only after the dismiss animation has finished.
 */
public final class DismissAnimationListener extends AnimationListenerAdapter {

    public final PeltedorPresenter presenter;

    public DismissAnimationListener(PeltedorPresenter peltedorPresenter) {
        this.presenter = peltedorPresenter;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.presenter.getOnDismissed$peltedor_release().invoke();
    }
}
