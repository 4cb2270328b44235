/*
 * Sends a click to one of two static StoreSearchesView handlers, each given the stored view and
 * the clicked view. Id 0 selects onViewMoreClick, and any other id selects onTitleAndEditClick.
 */
package com.ixtatro.shoppercore.ui.custom;

import android.view.View;

public final class StoreSearchesClickListener implements View.OnClickListener {
    public final int id;
    public final StoreSearchesView searchesView;

    public StoreSearchesClickListener(StoreSearchesView searchesView, int id) {
        this.id = id;
        this.searchesView = searchesView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                StoreSearchesView.onViewMoreClick(this.searchesView, view);
                return;
            default:
                StoreSearchesView.onTitleAndEditClick(this.searchesView, view);
                return;
        }
    }
}
