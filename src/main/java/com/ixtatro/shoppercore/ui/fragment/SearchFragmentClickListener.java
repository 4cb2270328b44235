/*
 * Collects eight SearchFragment click handlers behind one listener class. The fragment builds
 * instances with different case indices, and each click passes the fragment and view to the
 * matching static handler.
 */
package com.ixtatro.shoppercore.ui.fragment;

import android.view.View;

public final class SearchFragmentClickListener implements android.view.View.OnClickListener {
    public final int caseIndex;
    public final SearchFragment fragment;

    public SearchFragmentClickListener(SearchFragment searchFragment, int i) {
        this.caseIndex = i;
        this.fragment = searchFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 onListenerViewTap, 1 onListenerViewClick, 2 search view, 3 handleListenersClick, 4
        // handleViewCreatedClick, 5 search other stores, 6 sort, anything else filter. Indices 0
        // and 1 reach different handlers despite their similar names.
        int i = this.caseIndex;
        SearchFragment searchFragment = this.fragment;
        switch (i) {
            case 0:
                SearchFragment.onListenerViewTap(searchFragment, view);
                return;
            case 1:
                SearchFragment.onListenerViewClick(searchFragment, view);
                return;
            case 2:
                SearchFragment.onSearchViewClick(searchFragment, view);
                return;
            case 3:
                SearchFragment.handleListenersClick(searchFragment, view);
                return;
            case 4:
                SearchFragment.handleViewCreatedClick(searchFragment, view);
                return;
            case 5:
                SearchFragment.onSearchOtherStoresClick(searchFragment, view);
                return;
            case 6:
                SearchFragment.onSortClick(searchFragment, view);
                return;
            default:
                SearchFragment.onFilterClick(searchFragment, view);
                return;
        }
    }
}
