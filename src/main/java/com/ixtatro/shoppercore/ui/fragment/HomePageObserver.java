/*
 * Observer for HomePageFragment that routes each update either as a list or as a single Retailer,
 * depending on the variant.
 */
package com.ixtatro.shoppercore.ui.fragment;

import androidx.lifecycle.Observer;

import com.ixtatro.shoppercore.model.Retailer;

import java.util.ArrayList;

public final class HomePageObserver implements Observer {
    // Selects which handler this instance dispatches to.
    public final int variant;
    public final HomePageFragment fragment;

    public HomePageObserver(int variant, HomePageFragment homePageFragment) {
        this.variant = variant;
        this.fragment = homePageFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int variant = this.variant;
        HomePageFragment homePageFragment = this.fragment;
        // Variant 0 expects a list and every other value expects a Retailer. The ArrayList cast
        // checks only the container, not its elements, and a null update passes either cast.
        switch (variant) {
            case 0:
                HomePageFragment.o(homePageFragment, (ArrayList) value);
                return;
            default:
                HomePageFragment.l(homePageFragment, (Retailer) value);
                return;
        }
    }
}
