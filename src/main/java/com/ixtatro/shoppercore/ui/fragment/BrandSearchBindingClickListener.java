/*
 * Serves two BrandSearchFragment buttons whose handlers need the fragment's layout binding as well
 * as the fragment. Both are captured at construction and passed with the clicked view on each
 * click.
 */
package com.ixtatro.shoppercore.ui.fragment;

import android.view.View;

import com.ixtatro.shoppercore.databinding.EgLayoutSearchBrandFragmentBinding;

public final class BrandSearchBindingClickListener implements android.view.View.OnClickListener {
    /**
     * 0 calls addProductToStoreOnClick and every other value calls shareProductOnClick.
     */
    public final int caseIndex;
    public final EgLayoutSearchBrandFragmentBinding binding;
    public final BrandSearchFragment fragment;

    /**
     * The binding is held by reference and read at click time, so the handler sees whatever state
     * that binding object has then, not its state at construction.
     */
    public BrandSearchBindingClickListener(BrandSearchFragment brandSearchFragment, EgLayoutSearchBrandFragmentBinding egLayoutSearchBrandFragmentBinding, int i) {
        this.caseIndex = i;
        this.fragment = brandSearchFragment;
        this.binding = egLayoutSearchBrandFragmentBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        EgLayoutSearchBrandFragmentBinding egLayoutSearchBrandFragmentBinding = this.binding;
        BrandSearchFragment brandSearchFragment = this.fragment;
        switch (i) {
            case 0:
                BrandSearchFragment.addProductToStoreOnClick(brandSearchFragment, egLayoutSearchBrandFragmentBinding, view);
                return;
            default:
                BrandSearchFragment.shareProductOnClick(brandSearchFragment, egLayoutSearchBrandFragmentBinding, view);
                return;
        }
    }
}
