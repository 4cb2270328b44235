/*
 * Mirrors HomePageObserver for SmilesHomeFragment: variant 0 treats each update as an ArrayList,
 * and any other value treats it as a Retailer.
 */
package com.ixtatro.shoppercore.ui.fragment;

import androidx.lifecycle.Observer;

import com.ixtatro.shoppercore.model.Retailer;

import java.util.ArrayList;

public final class SmilesHomeObserver implements Observer {
    // Selects which handler this instance dispatches to.
    public final int variant;
    public final SmilesHomeFragment fragment;

    public SmilesHomeObserver(SmilesHomeFragment smilesHomeFragment, int variant) {
        this.variant = variant;
        this.fragment = smilesHomeFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int variant = this.variant;
        SmilesHomeFragment smilesHomeFragment = this.fragment;
        // Casting happens on each update, so a stream that emits the other type throws
        // ClassCastException on delivery. A null update passes either cast unchanged.
        switch (variant) {
            case 0:
                SmilesHomeFragment.p(smilesHomeFragment, (ArrayList) value);
                return;
            default:
                SmilesHomeFragment.j(smilesHomeFragment, (Retailer) value);
                return;
        }
    }
}
