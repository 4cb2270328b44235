/*
 * Shares one checked-change listener among four unrelated toggles, picked by id. Id 0 is the
 * SmilePointsViewCheckout switch with its layout binding, 1 a feedback chip, 2 a search filter
 * row, and 3 or any other id a sort radio button. Each handler receives the owner, the item, the
 * button and the new checked state.
 */
package com.ixtatro.shoppercore.ui.custom.smilesPoints;

import android.widget.CompoundButton;

import com.ixtatro.shoppercore.databinding.EgLayoutSmilesPointCheckoutBinding;
import com.ixtatro.shoppercore.ui.orderdetail.rating.FeedbackChipItem;
import com.ixtatro.shoppercore.ui.orderdetail.rating.FeedbackChipsAdapter;
import com.ixtatro.shoppercore.ui.search.adapter.FilterResultAdapter;
import com.ixtatro.shoppercore.ui.search.adapter.SortAdapter;
import com.ixtatro.shoppercore.ui.search.adapter.SortItem;
import com.ixtatro.shoppercore.ui.search.model.SearchFilterModel;

public final class SmilesPointsCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int id;
    /**
     * Owner and item are untyped, and their real types depend on id. They are cast only when the
     * checked state changes, so a constructor call with a mismatched pair compiles but throws
     * ClassCastException at that point.
     */
    public final Object owner;
    public final Object item;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.id) {
            case 0:
                SmilePointsViewCheckout.onToggleChanged((SmilePointsViewCheckout) this.owner, (EgLayoutSmilesPointCheckoutBinding) this.item, compoundButton, isChecked);
                return;
            case 1:
                FeedbackChipsAdapter.ChipViewHolder.onChipCheckedChanged((FeedbackChipsAdapter) this.owner, (FeedbackChipItem) this.item, compoundButton, isChecked);
                return;
            case 2:
                FilterResultAdapter.onItemCheckedChanged((FilterResultAdapter) this.owner, (SearchFilterModel) this.item, compoundButton, isChecked);
                return;
            default:
                SortAdapter.SortViewHolder.onRadioCheckedChanged((SortAdapter) this.owner, (SortItem) this.item, compoundButton, isChecked);
                return;
        }
    }

    public SmilesPointsCheckedChangeListener(Object owner, Object item, int id) {
        this.id = id;
        this.owner = owner;
        this.item = item;
    }
}
