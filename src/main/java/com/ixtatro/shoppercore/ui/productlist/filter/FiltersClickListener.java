/*
 * Forwards a click, together with the sheet given at construction, to either the close handler or
 * the apply handler of FiltersBottomSheet.
 */
package com.ixtatro.shoppercore.ui.productlist.filter;

import android.view.View;

public final class FiltersClickListener implements View.OnClickListener {
    public final int kind;
    public final FiltersBottomSheet filters;

    public FiltersClickListener(FiltersBottomSheet filtersBottomSheet, int i) {
        this.kind = i;
        this.filters = filtersBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 closes; any other value, including negative ones, applies.
        switch (this.kind) {
            case 0: {
                FiltersBottomSheet.onCloseClick(this.filters, view);
                return;
            }
            default: {
                FiltersBottomSheet.onApplyClick(this.filters, view);
                return;
            }
        }
    }
}
