/*
 * Routes select, increase and decrease clicks on a suggested-substitution row to static handlers
 * on SuggestedProductsAdapter.SuggestedProductViewHolder. The handlers get the stored holder and
 * OrderSubstitution plus the clicked view. The substitution object, not a position, identifies
 * which suggestion the click applies to, so the listener stays tied to that object even if the row
 * moves.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.view.View;

import com.ixtatro.shoppercore.model.substitutables.receivableObjects.OrderSubstitution;

public final class SuggestedProductClickListener implements View.OnClickListener {
    public final SuggestedProductsAdapter.SuggestedProductViewHolder holder;
    public final OrderSubstitution substitution;
    public final int mode;

    public SuggestedProductClickListener(SuggestedProductsAdapter.SuggestedProductViewHolder suggestedProductViewHolder, OrderSubstitution orderSubstitution, int mode) {
        this.mode = mode;
        this.holder = suggestedProductViewHolder;
        this.substitution = orderSubstitution;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        OrderSubstitution orderSubstitution = this.substitution;
        SuggestedProductsAdapter.SuggestedProductViewHolder suggestedProductViewHolder = this.holder;
        // Mode 0 selects and 1 increases; 2 or any other value decreases.
        switch (mode) {
            case 0:
                SuggestedProductsAdapter.SuggestedProductViewHolder.onSelectClick(suggestedProductViewHolder, orderSubstitution, view);
                return;
            case 1:
                SuggestedProductsAdapter.SuggestedProductViewHolder.onIncreaseClick(suggestedProductViewHolder, orderSubstitution, view);
                return;
            default:
                SuggestedProductsAdapter.SuggestedProductViewHolder.onDecreaseClick(suggestedProductViewHolder, orderSubstitution, view);
                return;
        }
    }
}
