/*
 * Touch listener that delegates each MotionEvent to one of two static handlers on CheckoutFragment
 * and returns the handler's result unchanged.
 */
package com.ixtatro.shoppercore.ui.fragment;

import android.view.MotionEvent;
import android.view.View;

public final class CheckoutTouchListener implements View.OnTouchListener {
    // Selects which handler this instance dispatches to.
    public final int variant;
    public final CheckoutFragment fragment;

    public CheckoutTouchListener(CheckoutFragment checkoutFragment, int variant) {
        this.variant = variant;
        this.fragment = checkoutFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int variant = this.variant;
        CheckoutFragment checkoutFragment = this.fragment;
        // The returned boolean becomes the onTouch result, which Android treats as whether the
        // event was consumed. Variant 0 selects e and any other value selects l.
        switch (variant) {
            case 0:
                return CheckoutFragment.e(checkoutFragment, view, motionEvent);
            default:
                return CheckoutFragment.l(checkoutFragment, view, motionEvent);
        }
    }
}
