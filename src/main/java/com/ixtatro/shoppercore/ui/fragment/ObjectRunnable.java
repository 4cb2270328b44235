/*
 * Deferred-work Runnable shared across several screens. The case index picks a static entry point,
 * and the untyped target is cast to what that entry expects only when the runnable finally runs.
 */
package com.ixtatro.shoppercore.ui.fragment;

import com.ixtatro.shoppercore.checkout.tabby.TabbyPrimaryMethod;
import com.ixtatro.shoppercore.model.products.TopProductsResponse;

import java.util.ArrayList;

public final class ObjectRunnable implements Runnable {
    public final int caseIndex;
    /**
     * Expected target by index: 0 AlternateProductsFragment$1$1, 1 TabbyPrimaryMethod, 2
     * SearchFragmentOld$3$1, 3 AlternateProductsFragment, 4 ArrayList, 5 CartFragment, 6
     * CheckoutFragment, 7 TopProductsResponse, 8 FragmentMyLocation, 9 OrderHistory, anything else
     * RetailerLoaderFragment.
     */
    public final Object target;

    public ObjectRunnable(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.caseIndex;
        Object obj = this.target;
        switch (i) {
            case 0:
                AlternateProductsFragment$1$1.runPosted((AlternateProductsFragment$1$1) obj);
                return;
            case 1:
                CheckoutFragment$onViewCreated$7.runPosted((TabbyPrimaryMethod) obj);
                return;
            case 2:
                SearchFragmentOld$3$1.runPosted((SearchFragmentOld$3$1) obj);
                return;
            case 3:
                AlternateProductsFragment.runPosted((AlternateProductsFragment) obj);
                return;
            case 4:
                // The list is held by reference, so changes made to it after posting and before
                // run are visible to the handler.
                CartFragment$getBasket$1.runPosted((ArrayList) obj);
                return;
            case 5:
                CartFragment$registerListeners$1$2.runPosted((CartFragment) obj);
                return;
            case 6:
                CheckoutFragment.runSliderReset((CheckoutFragment) obj);
                return;
            case 7:
                CheckoutFragment$getBasket$1.runPosted((TopProductsResponse) obj);
                return;
            case 8:
                FragmentMyLocation.runPosted((FragmentMyLocation) obj);
                return;
            case 9:
                OrderHistory.runPosted((OrderHistory) obj);
                return;
            default:
                RetailerLoaderFragment.runPosted((RetailerLoaderFragment) obj);
                return;
        }
    }
}
