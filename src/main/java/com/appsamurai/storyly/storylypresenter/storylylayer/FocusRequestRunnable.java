/*
 * Requests focus on the reaction layer's input view when run; when posted to a view, the focus
 * request waits until the work already queued there has run.
 */
package com.appsamurai.storyly.storylypresenter.storylylayer;

public final class FocusRequestRunnable implements Runnable {

    public final ReactionLayerView reactionView;

    public FocusRequestRunnable(ReactionLayerView reactionLayerView) {
        this.reactionView = reactionLayerView;
    }

    @Override
    public final void run() {
        ReactionLayerView.getInputView(this.reactionView).requestFocus();
    }
}
