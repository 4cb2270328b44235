/*
 * Locks the product list layer's buttons for the length of an animation by clearing the flag and
 * disabling both buttons when it starts; the other callbacks do nothing.
 */
package com.appsamurai.storyly.storylypresenter.storylylayer;

import android.animation.Animator;

public final class ToggleButtonsAnimatorListener implements Animator.AnimatorListener {

    public final ProductListLayerView productListView;

    public ToggleButtonsAnimatorListener(ProductListLayerView productListLayerView) {
        this.productListView = productListLayerView;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Nothing in this listener turns them back on; the end handler of HideViewAnimatorListener
        // is one place that does.
        this.productListView.buttonsEnabled = false;
        ProductListLayerView.getSecondaryButton(this.productListView).setEnabled(false);
        ProductListLayerView.getPrimaryButton(this.productListView).setEnabled(false);
    }
}
