/*
 * A completion callback that either runs the alternatives add-item handler or binds store search
 * results, chosen by type. The payload, extra object and view holder change meaning with the code,
 * so the creator must supply objects matching that branch's casts.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.interfaces.GeneralCallback;
import com.ixtatro.shoppercore.model.Retailer;
import com.ixtatro.shoppercore.model.products.ProductModel;

import java.io.Serializable;

/**
 * {@link GeneralCallback} that forwards to a view holder or adapter handler by type.
 */
public final class ViewHolderCallback implements GeneralCallback {
    public final int type;
    public final RecyclerView.ViewHolder viewHolder;
    public final Serializable payload;
    public final Object extra;
    public final int position;

    public ViewHolderCallback(RecyclerView.ViewHolder holder, Serializable payload, Object extra, int position, int type) {
        this.type = type;
        this.viewHolder = holder;
        this.payload = payload;
        this.extra = extra;
        this.position = position;
    }

    @Override
    public void actionCompleted() {
        // Code 0 treats extra as the clicked View and payload as a ProductModel; any other code
        // treats payload as a Retailer and extra as the StoreSearchAdapter.
        switch (type) {
            case 0: {
                AlternativesProductAdapter.MyViewHolder vh = (AlternativesProductAdapter.MyViewHolder) viewHolder;
                ProductModel model = (ProductModel) payload;
                // The handler expects position first and holder last, reversing the constructor
                // order.
                AlternativesProductAdapter.MyViewHolder.handleAddItemClick(position, (View) extra, model, vh);
                break;
            }
            default:
                StoreSearchAdapter.bindSearchResults((StoreSearchAdapter.MyViewHolder) viewHolder, (Retailer) payload, (StoreSearchAdapter) extra, position);
                break;
        }
    }
}
