/*
 * Forwards clicks to five static handlers on CheckoutFragment, each reached by a fixed variant
 * number chosen when the listener is built. The fragment and the clicked view are passed straight
 * through.
 */
package com.ixtatro.shoppercore.ui.fragment;

import android.view.View;

public final class CheckoutClickListener implements View.OnClickListener {
    // Selects which handler this instance dispatches to.
    public final int variant;
    public final CheckoutFragment fragment;

    public CheckoutClickListener(CheckoutFragment checkoutFragment, int variant) {
        this.variant = variant;
        this.fragment = checkoutFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        CheckoutFragment checkoutFragment = this.fragment;
        // The mapping is 0 to k, 1 to o, 2 to f and 3 to q. Anything else, such as 4 or -1, goes
        // to j.
        switch (variant) {
            case 0:
                CheckoutFragment.k(checkoutFragment, view);
                return;
            case 1:
                CheckoutFragment.o(checkoutFragment, view);
                return;
            case 2:
                CheckoutFragment.f(checkoutFragment, view);
                return;
            case 3:
                CheckoutFragment.q(checkoutFragment, view);
                return;
            default:
                CheckoutFragment.j(checkoutFragment, view);
                return;
        }
    }
}
