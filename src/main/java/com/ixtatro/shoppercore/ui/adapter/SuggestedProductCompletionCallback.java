/*
 * Completion callback for suggested-substitution actions. When actionCompleted fires, it calls one
 * of five static completion handlers on SuggestedProductsAdapter.SuggestedProductViewHolder with
 * the stored holder and OrderSubstitution. Its first three modes follow the same select, increase,
 * decrease order as SuggestedProductClickListener, but the two numbering schemes are separate, so
 * callers must pick modes for this class on their own.
 */
package com.ixtatro.shoppercore.ui.adapter;

import com.ixtatro.shoppercore.interfaces.GeneralCallback;
import com.ixtatro.shoppercore.model.substitutables.receivableObjects.OrderSubstitution;

public final class SuggestedProductCompletionCallback implements GeneralCallback {
    public final SuggestedProductsAdapter.SuggestedProductViewHolder holder;
    public final OrderSubstitution substitution;
    public final int mode;

    public SuggestedProductCompletionCallback(SuggestedProductsAdapter.SuggestedProductViewHolder suggestedProductViewHolder, OrderSubstitution orderSubstitution, int mode) {
        this.mode = mode;
        this.holder = suggestedProductViewHolder;
        this.substitution = orderSubstitution;
    }

    @Override
    public final void actionCompleted() {
        int mode = this.mode;
        OrderSubstitution orderSubstitution = this.substitution;
        SuggestedProductsAdapter.SuggestedProductViewHolder suggestedProductViewHolder = this.holder;
        // Mode 3 reports a removal; 4 and any unlisted value, negative included, fall to the
        // update handler, so a wrong mode runs the update path without any error.
        switch (mode) {
            case 0:
                SuggestedProductsAdapter.SuggestedProductViewHolder.onSelectCompleted(suggestedProductViewHolder, orderSubstitution);
                return;
            case 1:
                SuggestedProductsAdapter.SuggestedProductViewHolder.onIncreaseCompleted(suggestedProductViewHolder, orderSubstitution);
                return;
            case 2:
                SuggestedProductsAdapter.SuggestedProductViewHolder.onDecreaseCompleted(suggestedProductViewHolder, orderSubstitution);
                return;
            case 3:
                SuggestedProductsAdapter.SuggestedProductViewHolder.onRemoveCompleted(suggestedProductViewHolder, orderSubstitution);
                return;
            default:
                SuggestedProductsAdapter.SuggestedProductViewHolder.onUpdateCompleted(suggestedProductViewHolder, orderSubstitution);
                return;
        }
    }
}
