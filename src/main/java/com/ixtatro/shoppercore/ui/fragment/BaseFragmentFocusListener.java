/*
 * Forwards focus changes of search fields in four fragment types to their static handlers, picking
 * the handler by a case index set at construction. The view and its new focus state pass through
 * unchanged.
 */
package com.ixtatro.shoppercore.ui.fragment;

import android.view.View;

import com.ixtatro.shoppercore.ui.common.BaseFragment;

public final class BaseFragmentFocusListener implements android.view.View.OnFocusChangeListener {
    /**
     * 0 expects an AlternateProductsFragment, 1 a SearchFragment, 2 a SearchFragmentOld and any
     * other value a StoreSearchFragment. The cast happens at each focus change, so a wrong pairing
     * fails only then.
     */
    public final int caseIndex;
    public final BaseFragment fragment;

    public BaseFragmentFocusListener(BaseFragment baseFragment, int i) {
        this.caseIndex = i;
        this.fragment = baseFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int i = this.caseIndex;
        BaseFragment baseFragment = this.fragment;
        switch (i) {
            case 0:
                AlternateProductsFragment.onSearchFocusChange((AlternateProductsFragment) baseFragment, view, z);
                return;
            case 1:
                SearchFragment.onSearchFocusChange((SearchFragment) baseFragment, view, z);
                return;
            case 2:
                SearchFragmentOld.onSearchFocusChange(view, (SearchFragmentOld) baseFragment, z);
                return;
            default:
                StoreSearchFragment.onSearchFocusChanged((StoreSearchFragment) baseFragment, view, z);
                return;
        }
    }
}
