/*
 * Click listener for three SearchFragmentOld controls, forwarding the fragment and view to the
 * static handler picked by the case index.
 */
package com.ixtatro.shoppercore.ui.fragment;

import android.view.View;

public final class SearchFragmentOldClickListener implements android.view.View.OnClickListener {
    public final int caseIndex;
    /**
     * Held strongly for the listener's lifetime, so a view that keeps this listener also keeps the
     * fragment reachable.
     */
    public final SearchFragmentOld fragment;

    public SearchFragmentOldClickListener(SearchFragmentOld searchFragmentOld, int i) {
        this.caseIndex = i;
        this.fragment = searchFragmentOld;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 clears the search and 1 calls onViewCreatedStoreClick. Every other value, negative
        // ones included, searches other stores.
        int i = this.caseIndex;
        SearchFragmentOld searchFragmentOld = this.fragment;
        switch (i) {
            case 0:
                SearchFragmentOld.onClearSearchClick(searchFragmentOld, view);
                return;
            case 1:
                SearchFragmentOld.onViewCreatedStoreClick(searchFragmentOld, view);
                return;
            default:
                SearchFragmentOld.onSearchOtherStoresClick(searchFragmentOld, view);
                return;
        }
    }
}
