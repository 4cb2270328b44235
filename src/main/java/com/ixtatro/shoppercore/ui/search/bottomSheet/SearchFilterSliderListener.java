/*
 * Material slider change listener that casts the slider to RangeSlider and forwards it, the
 * changed value and the fromUser flag to the sheet's price-range handler.
 */
package com.ixtatro.shoppercore.ui.search.bottomSheet;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.RangeSlider;

public final class SearchFilterSliderListener implements BaseOnChangeListener {
    public final SearchFilterBottomSheet sheet;

    public SearchFilterSliderListener(SearchFilterBottomSheet searchFilterBottomSheet) {
        this.sheet = searchFilterBottomSheet;
    }

    @Override
    public final void onValueChange(Object object, float f, boolean bl) {
        // The cast throws ClassCastException if this listener is attached to a slider that is not
        // a RangeSlider.
        SearchFilterBottomSheet.onPriceRangeChanged(this.sheet, (RangeSlider)object, f, bl);
    }
}
