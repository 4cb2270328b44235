/*
 * Finishes hiding a product list after its animator ends: it restores the flag and both buttons,
 * removes the list from layout, shifts its translation by a fixed offset and then tells the layer
 * view that the hide is done.
 */
package com.appsamurai.storyly.storylypresenter.storylylayer;

import android.animation.Animator;
import android.view.View;

public final class HideViewAnimatorListener implements Animator.AnimatorListener {

    public final ProductListLayerView productListView;

    public final float offset;

    public HideViewAnimatorListener(ProductListLayerView productListLayerView, float offset) {
        this.productListView = productListLayerView;
        this.offset = offset;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // This also runs after a cancel, because Animator.cancel() calls onAnimationEnd too.
        this.productListView.buttonsEnabled = true;
        ProductListLayerView.getPrimaryButton(this.productListView).setEnabled(true);
        ProductListLayerView.getSecondaryButton(this.productListView).setEnabled(true);
        ProductListLayerView.getProductList(this.productListView).setVisibility(View.GONE);
        // Adds offset to the translation the animation left; e.g. an end value of -300 with offset
        // 300 gives 0. The list is already GONE, so the jump is not seen.
        ProductListLayerView.getProductList(this.productListView).setTranslationY(ProductListLayerView.getProductList(this.productListView).getTranslationY() + this.offset);
        this.productListView.onHideFinished();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }
}
