/*
 * Reacts only when an Animator is cancelled; its start, end and repeat callbacks are empty. On
 * cancel it reaches into the shared ProductListLayerView, clears the listeners of that view's
 * listAnimator, and turns its buttonsEnabled flag and both buttons back on.
 */
package com.appsamurai.storyly.storylypresenter.storylylayer;

import android.animation.Animator;

public final class CancelRestoreListener implements Animator.AnimatorListener {

    public final ProductListLayerView productListView;

    public CancelRestoreListener(ProductListLayerView productListLayerView) {
        this.productListView = productListLayerView;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    /**
     * A null listAnimator is skipped. Otherwise all its listeners are removed before the button
     * state that the start listener disabled is restored.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
        Animator listAnimator = this.productListView.listAnimator;
        if (listAnimator != null) {
            // Detaching every listener means listAnimator can no longer notify any of them, this
            // listener included.
            listAnimator.removeAllListeners();
        }
        this.productListView.buttonsEnabled = true;
        ProductListLayerView.getPrimaryButton(this.productListView).setEnabled(true);
        ProductListLayerView.getSecondaryButton(this.productListView).setEnabled(true);
    }
}
