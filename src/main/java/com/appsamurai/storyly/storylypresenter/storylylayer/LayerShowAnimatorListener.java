/*
 * Sets up the reaction layer as its show animation begins: reactions are prepared, the panel and
 * close button become visible with the close button disabled, and focus on the input view is
 * requested afterwards.
 */
package com.appsamurai.storyly.storylypresenter.storylylayer;

import android.animation.Animator;
import android.view.View;

public final class LayerShowAnimatorListener implements Animator.AnimatorListener {

    public final ReactionLayerView reactionView;

    public LayerShowAnimatorListener(ReactionLayerView reactionLayerView) {
        this.reactionView = reactionLayerView;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // This runs before the panel is made visible, so the panel appears with its reactions
        // already prepared.
        ReactionLayerView.prepareReactions(this.reactionView);
        ReactionLayerView.getReactionPanel(this.reactionView).setVisibility(View.VISIBLE);
        ReactionLayerView.getCloseButton(this.reactionView).setVisibility(View.VISIBLE);
        ReactionLayerView.getCloseButton(this.reactionView).setEnabled(false);
        // Posting delays the focus request until the container's queued work has run, which is
        // after the visibility changes above.
        ReactionLayerView.getContainer(this.reactionView).post(new FocusRequestRunnable(this.reactionView));
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }
}
