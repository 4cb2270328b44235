/*
 * Sends taps on a reorder basket row's quantity controls to the holder's increase or decrease
 * handler, chosen by type.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.view.View;

/** Click listeners for ReOrder basket item view holder actions. */
public final class ReOrderBasketItemClickListener implements View.OnClickListener {
    public final int type;
    public final ReOrderProductsAdapter.BasketItemViewHolder holder;

    public ReOrderBasketItemClickListener(ReOrderProductsAdapter.BasketItemViewHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Only code 0 increases; every other value decreases.
        switch (type) {
            case 0:
                ReOrderProductsAdapter.BasketItemViewHolder.onIncreaseClick(holder, v);
                break;
            default:
                ReOrderProductsAdapter.BasketItemViewHolder.onDecreaseClick(holder, v);
                break;
        }
    }
}
