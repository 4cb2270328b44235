/*
 * Routes a view's focus changes to one of three static handlers, picked by an integer fixed at
 * construction, so one class serves fields in two different bottom sheets.
 */
package com.ixtatro.shoppercore.ui.productlist.filter;

import android.view.View;

import com.ixtatro.shoppercore.ui.search.bottomSheet.SearchFilterBottomSheet;

public final class FilterFocusListener implements View.OnFocusChangeListener {
    public final int kind;

    public FilterFocusListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onFocusChange(View view, boolean bl) {
        // Kind 0 goes to FiltersBottomSheet and 1 to the minimum-price handler; every other value,
        // negative ones included, reaches the maximum-price handler.
        switch (this.kind) {
            case 0: {
                FiltersBottomSheet.onFieldFocusChange(view, bl);
                return;
            }
            case 1: {
                SearchFilterBottomSheet.onMinPriceFocusChange(view, bl);
                return;
            }
            default: {
                SearchFilterBottomSheet.onMaxPriceFocusChange(view, bl);
                return;
            }
        }
    }
}
