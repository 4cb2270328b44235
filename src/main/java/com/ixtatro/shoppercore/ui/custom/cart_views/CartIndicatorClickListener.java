/*
 * Routes a click to one of two static handlers on CartIndicatorView, passing the held indicator
 * and the clicked view. Id 0 picks onLearnMoreClicked, and any other id picks onSubscribeClicked.
 */
package com.ixtatro.shoppercore.ui.custom.cart_views;

import android.view.View;

public final class CartIndicatorClickListener implements View.OnClickListener {
    public final int id;
    public final CartIndicatorView indicatorView;

    public CartIndicatorClickListener(CartIndicatorView indicatorView, int id) {
        this.id = id;
        this.indicatorView = indicatorView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                CartIndicatorView.onLearnMoreClicked(this.indicatorView, view);
                return;
            default:
                CartIndicatorView.onSubscribeClicked(this.indicatorView, view);
                return;
        }
    }
}
