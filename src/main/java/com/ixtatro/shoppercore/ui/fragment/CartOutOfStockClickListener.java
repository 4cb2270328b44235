/*
 * Routes clicks from CartOutOfStockFragment's views to one of three static handlers on that
 * fragment, picked by the variant given at construction. Because the variant is final, a view that
 * needs a different handler needs a new listener instance.
 */
package com.ixtatro.shoppercore.ui.fragment;

import android.view.View;

public final class CartOutOfStockClickListener implements View.OnClickListener {
    // Selects which handler this instance dispatches to.
    public final int variant;
    public final CartOutOfStockFragment fragment;

    public CartOutOfStockClickListener(CartOutOfStockFragment cartOutOfStockFragment, int variant) {
        this.variant = variant;
        this.fragment = cartOutOfStockFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        CartOutOfStockFragment cartOutOfStockFragment = this.fragment;
        // The variant numbers do not follow the handler names: 0 calls b and 1 calls a. Any value
        // other than 0 or 1 calls c.
        switch (variant) {
            case 0:
                CartOutOfStockFragment.b(cartOutOfStockFragment, view);
                return;
            case 1:
                CartOutOfStockFragment.a(cartOutOfStockFragment, view);
                return;
            default:
                CartOutOfStockFragment.c(cartOutOfStockFragment, view);
                return;
        }
    }
}
