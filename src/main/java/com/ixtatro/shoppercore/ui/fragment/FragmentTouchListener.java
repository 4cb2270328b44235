/*
 * Shares one touch-listener type between the cart and search screens by storing the fragment as a
 * BindingFragment and downcasting it per variant. The handler's boolean is returned as the onTouch
 * result.
 */
package com.ixtatro.shoppercore.ui.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.ixtatro.shoppercore.ui.common.BindingFragment;

public final class FragmentTouchListener implements View.OnTouchListener {
    // Selects which handler this instance dispatches to.
    public final int variant;
    public final BindingFragment fragment;

    public FragmentTouchListener(BindingFragment bindingFragment, int variant) {
        this.variant = variant;
        this.fragment = bindingFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int variant = this.variant;
        BindingFragment bindingFragment = this.fragment;
        // Variant 0 requires a CartFragment and any other value requires a SearchFragment.
        // Otherwise the cast throws ClassCastException on the first touch.
        switch (variant) {
            case 0:
                return CartFragment.c((CartFragment) bindingFragment, view, motionEvent);
            default:
                return SearchFragment.k((SearchFragment) bindingFragment, view, motionEvent);
        }
    }
}
