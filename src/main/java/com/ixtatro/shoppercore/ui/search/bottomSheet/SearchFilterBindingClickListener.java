/*
 * Click listener for the section headers of the search filter sheet; it carries the sheet and its
 * view binding, and each header handler receives both along with the clicked view.
 */
package com.ixtatro.shoppercore.ui.search.bottomSheet;

import android.view.View;

import com.ixtatro.shoppercore.databinding.EgSearchFilterBottomsheetBinding;

public final class SearchFilterBindingClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchFilterBottomSheet sheet;
    /**
     * Passed unchanged to every handler together with the sheet.
     */
    public final EgSearchFilterBottomsheetBinding binding;

    public SearchFilterBindingClickListener(SearchFilterBottomSheet searchFilterBottomSheet, EgSearchFilterBottomsheetBinding egSearchFilterBottomsheetBinding, int i) {
        this.kind = i;
        this.sheet = searchFilterBottomSheet;
        this.binding = egSearchFilterBottomsheetBinding;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0, 1 and 2 select the brand, size and diet header handlers; 3 and any other value
        // select the price header handler.
        switch (this.kind) {
            case 0: {
                SearchFilterBottomSheet.onBrandHeaderClick(this.sheet, this.binding, view);
                return;
            }
            case 1: {
                SearchFilterBottomSheet.onSizeHeaderClick(this.sheet, this.binding, view);
                return;
            }
            case 2: {
                SearchFilterBottomSheet.onDietHeaderClick(this.sheet, this.binding, view);
                return;
            }
            default: {
                SearchFilterBottomSheet.onPriceHeaderClick(this.sheet, this.binding, view);
                return;
            }
        }
    }
}
