/*
 * Makes an item layer's content view visible as an animator starts, so the view is shown while it
 * animates in.
 */
package com.appsamurai.storyly.storylypresenter.storylylayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class VisibilityShowListener extends AnimatorListenerAdapter {

    public final ItemLayer itemLayer;

    public VisibilityShowListener(ItemLayer itemLayer) {
        this.itemLayer = itemLayer;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // 0 equals View.VISIBLE.
        ItemLayer.getContentView(this.itemLayer).setVisibility(0);
    }
}
