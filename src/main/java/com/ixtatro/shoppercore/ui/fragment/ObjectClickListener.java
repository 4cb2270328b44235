/*
 * Click listener shared by many fragments whose handlers each need one object. The object is
 * stored untyped and cast according to the case index at click time. Most cases expect a fragment,
 * while cases 1, 11 and 13 expect a view binding instead.
 */
package com.ixtatro.shoppercore.ui.fragment;

import android.view.View;

import com.ixtatro.shoppercore.databinding.EgFragOrderDetailsBinding;
import com.ixtatro.shoppercore.databinding.EgFragPostCheckoutBinding;
import com.ixtatro.shoppercore.databinding.EgLayoutCancelOrderFragmentBinding;

public final class ObjectClickListener implements android.view.View.OnClickListener {
    public final int caseIndex;
    /**
     * The target must match the index: 0 AllCategoriesFragment, 1 cancel-order binding, 2
     * CancelOrderFragmentConfirm, 3 CarsFragment, 4 CartFragment, 5 CreditCardsFragment, 6
     * CustomLandingFragment, 7 DummyVoucherFragment, 8 FragmentCountrySelection, 9
     * FragmentMyLocation, 10 LanguagesFragment, 11 order-details binding, 12 OrderDetailsFragment,
     * 13 post-checkout binding, 14 SmilesFragment. A mismatch throws ClassCastException on click.
     */
    public final Object target;

    public ObjectClickListener(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        Object obj = this.target;
        switch (i) {
            case 0:
                AllCategoriesFragment.onSearchClicked((AllCategoriesFragment) obj, view);
                return;
            case 1:
                CancelOrderFragment.clearImproveField((EgLayoutCancelOrderFragmentBinding) obj, view);
                return;
            case 2:
                CancelOrderFragmentConfirm.onConfirmationClicked((CancelOrderFragmentConfirm) obj, view);
                return;
            case 3:
                CarsFragment.onAddCarClicked((CarsFragment) obj, view);
                return;
            case 4:
                CartFragment.openStoreFromCart((CartFragment) obj, view);
                return;
            case 5:
                CreditCardsFragment.handleAddCardClick((CreditCardsFragment) obj, view);
                return;
            case 6:
                CustomLandingFragment.onContinueClick((CustomLandingFragment) obj, view);
                return;
            case 7:
                DummyVoucherFragment.onNextButtonClick((DummyVoucherFragment) obj, view);
                return;
            case 8:
                FragmentCountrySelection.onBackClick((FragmentCountrySelection) obj, view);
                return;
            case 9:
                FragmentMyLocation.onCurrentLocationClicked((FragmentMyLocation) obj, view);
                return;
            case 10:
                LanguagesFragment.onConfirmClick((LanguagesFragment) obj, view);
                return;
            case 11:
                // Share needs only the binding, while the tax receipt at 12 needs the fragment
                // itself, so the two order-details buttons take different targets.
                OrderDetailsFragment.onShareClicked((EgFragOrderDetailsBinding) obj, view);
                return;
            case 12:
                OrderDetailsFragment.onTaxReceiptClicked((OrderDetailsFragment) obj, view);
                return;
            case 13:
                PostCheckoutFragment.openShareDetails((EgFragPostCheckoutBinding) obj, view);
                return;
            case 14:
                SmilesFragment.onStartShoppingClicked((SmilesFragment) obj, view);
                return;
            // Every index above 14 and every negative index lands here, and needs a
            // StoreListingFragment as the target.
            default:
                StoreListingFragment.onSearchClicked((StoreListingFragment) obj, view);
                return;
        }
    }
}
