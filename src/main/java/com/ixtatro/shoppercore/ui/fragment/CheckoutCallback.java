/*
 * Bridges the GeneralCallback interface to one of two static completion handlers on
 * CheckoutFragment, selected by the variant given at construction.
 */
package com.ixtatro.shoppercore.ui.fragment;

import com.ixtatro.shoppercore.interfaces.GeneralCallback;

public final class CheckoutCallback implements GeneralCallback {
    // Selects which handler this instance dispatches to.
    public final int variant;
    public final CheckoutFragment fragment;

    public CheckoutCallback(CheckoutFragment checkoutFragment, int variant) {
        this.variant = variant;
        this.fragment = checkoutFragment;
    }

    @Override // com.ixtatro.shoppercore.interfaces.GeneralCallback
    public final void actionCompleted() {
        int variant = this.variant;
        CheckoutFragment checkoutFragment = this.fragment;
        // Only 0 reaches m. All other values, including negative ones, reach n.
        switch (variant) {
            case 0:
                CheckoutFragment.m(checkoutFragment);
                return;
            default:
                CheckoutFragment.n(checkoutFragment);
                return;
        }
    }
}
