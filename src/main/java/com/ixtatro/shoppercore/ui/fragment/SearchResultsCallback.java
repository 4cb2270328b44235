/*
 * Completion callback that hands its captured case index, SearchFragment and item list to
 * SearchFragment$searchQuery$2.onActionCompleted, always with false as the last argument.
 */
package com.ixtatro.shoppercore.ui.fragment;

import java.util.ArrayList;

public final class SearchResultsCallback implements com.ixtatro.shoppercore.interfaces.GeneralCallback {
    public final int caseIndex;
    public final SearchFragment fragment;
    /**
     * Captured by reference, so the handler sees the list's contents at completion time, not at
     * construction.
     */
    public final ArrayList items;

    public SearchResultsCallback(int i, SearchFragment searchFragment, ArrayList arrayList) {
        this.caseIndex = i;
        this.fragment = searchFragment;
        this.items = arrayList;
    }

    @Override // com.ixtatro.shoppercore.interfaces.GeneralCallback
    public final void actionCompleted() {
        SearchFragment$searchQuery$2.onActionCompleted(this.caseIndex, this.fragment, this.items, false);
    }
}
