/*
 * Observer that serves two unrelated screens by holding two untyped references whose types depend
 * on the variant.
 */
package com.ixtatro.shoppercore.ui.fragment;

import androidx.lifecycle.Observer;

import com.adyen.checkout.card.CardComponentState;
import com.ixtatro.shoppercore.databinding.EgLayoutShopperHomeRecipeFragmentBinding;
import com.ixtatro.shoppercore.model.recipe.RecipeInfo;

import kotlin.jvm.functions.Function1;

public final class CardStateObserver implements Observer {
    // Selects which handler this instance dispatches to.
    public final int variant;
    public final Object first;
    public final Object second;

    /**
     * With variant 0, first must be a CancelOrderFragmentConfirm and second a Kotlin Function1.
     * With any other value, first must be the home recipe layout binding and second a
     * HomePageFragment.
     */
    public CardStateObserver(Object first, Object second, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int variant = this.variant;
        Object second = this.second;
        Object first = this.first;
        // The observed value is cast to CardComponentState in case 0 and to RecipeInfo otherwise,
        // so each instance must be attached to a stream of the matching type.
        switch (variant) {
            case 0:
                CancelOrderFragmentConfirm.b((CancelOrderFragmentConfirm) first, (Function1) second, (CardComponentState) value);
                return;
            default:
                HomePageFragment.p((EgLayoutShopperHomeRecipeFragmentBinding) first, (HomePageFragment) second, (RecipeInfo) value);
                return;
        }
    }
}
