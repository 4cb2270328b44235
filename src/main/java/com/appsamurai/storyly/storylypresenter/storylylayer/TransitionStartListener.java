/*
 * Starts a drawable cross-fade and shows an item layer's content view when an animator starts, so
 * both effects run alongside that animation.
 */
package com.appsamurai.storyly.storylypresenter.storylylayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.TransitionDrawable;

public final class TransitionStartListener extends AnimatorListenerAdapter {

    public final TransitionDrawable transitionDrawable;

    public final ItemLayer itemLayer;

    public TransitionStartListener(TransitionDrawable transitionDrawable, ItemLayer itemLayer) {
        this.transitionDrawable = transitionDrawable;
        this.itemLayer = itemLayer;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Runs a 600 ms cross-fade from the drawable's first layer to its second.
        this.transitionDrawable.startTransition(600);
        // 0 is View.VISIBLE.
        ItemLayer.getContentView(this.itemLayer).setVisibility(0);
    }
}
