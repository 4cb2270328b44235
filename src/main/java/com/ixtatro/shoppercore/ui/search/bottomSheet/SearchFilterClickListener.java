/*
 * Click listener for the search filter sheet's action buttons, choosing by kind among dismissing
 * the sheet, applying the filters and clearing them.
 */
package com.ixtatro.shoppercore.ui.search.bottomSheet;

import android.view.View;

public final class SearchFilterClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchFilterBottomSheet sheet;

    public SearchFilterClickListener(SearchFilterBottomSheet searchFilterBottomSheet, int i) {
        this.kind = i;
        this.sheet = searchFilterBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 dismisses and 1 applies; 2 and every other value clear, so an unexpected kind
        // clears the filters.
        switch (this.kind) {
            case 0: {
                SearchFilterBottomSheet.dismissSheet(this.sheet, view);
                return;
            }
            case 1: {
                SearchFilterBottomSheet.applyFilters(this.sheet, view);
                return;
            }
            default: {
                SearchFilterBottomSheet.clearFilters(this.sheet, view);
                return;
            }
        }
    }
}
