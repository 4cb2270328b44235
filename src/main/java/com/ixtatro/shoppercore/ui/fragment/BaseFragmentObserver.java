/*
 * Adapts androidx Observer updates to static handlers on several fragment types, with the integer
 * variant choosing both the fragment cast and the value cast. Both casts happen inside onChanged
 * on every delivery, so the observed stream must emit the type the chosen case expects.
 */
package com.ixtatro.shoppercore.ui.fragment;

import androidx.lifecycle.Observer;

import com.adyen.checkout.card.CardComponentState;
import com.ixtatro.shoppercore.substitutions.SubstitutionsActions;
import com.ixtatro.shoppercore.ui.common.BaseFragment;

public final class BaseFragmentObserver implements Observer {
    // Selects which handler this instance dispatches to.
    public final int variant;
    public final BaseFragment fragment;

    public BaseFragmentObserver(BaseFragment baseFragment, int variant) {
        this.variant = variant;
        this.fragment = baseFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int variant = this.variant;
        BaseFragment baseFragment = this.fragment;
        // Case 0 and the default both cast the value to SubstitutionsActions but target different
        // fragments. A null value passes any of these casts and reaches the handler as null.
        switch (variant) {
            case 0:
                OutOfStockFragment$observerSubstitutionsDetails$1.a((OutOfStockFragment) baseFragment, (SubstitutionsActions) value);
                return;
            case 1:
                CancelOrderFragmentRevamp.d((CancelOrderFragmentRevamp) baseFragment, (Boolean) value);
                return;
            case 2:
                CheckoutFragment.d((CheckoutFragment) baseFragment, (CardComponentState) value);
                return;
            default:
                OutOfStockItemsFragment.a((OutOfStockItemsFragment) baseFragment, (SubstitutionsActions) value);
                return;
        }
    }
}
