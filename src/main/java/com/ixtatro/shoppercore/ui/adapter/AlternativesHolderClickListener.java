/*
 * Sends a click on an alternatives view holder to either its view-more or its delete handler,
 * chosen by the type code. Only the holder and the clicked view are passed on.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.view.View;

/** Holder click listeners for {@link AlternativesProductAdapter.MyViewHolder}. */
public final class AlternativesHolderClickListener implements View.OnClickListener {
    public final int type;
    public final AlternativesProductAdapter.MyViewHolder holder;

    public AlternativesHolderClickListener(AlternativesProductAdapter.MyViewHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Only code 0 opens view-more; any other value, not just 1, deletes.
        switch (type) {
            case 0:
                AlternativesProductAdapter.MyViewHolder.handleViewMoreClick(holder, v);
                break;
            default:
                AlternativesProductAdapter.MyViewHolder.handleDeleteClick(holder, v);
                break;
        }
    }
}
