/*
 * A completion callback for a search result row. Once the awaited action finishes, it resumes
 * either the add-to-cart-with-limit handler or the remove-from-cart handler on the captured model,
 * position, holder and view.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.view.View;

import com.ixtatro.shoppercore.interfaces.GeneralCallback;
import com.ixtatro.shoppercore.model.products.ProductModel;

/** {@link GeneralCallback} forwarding to {@link SearchAdapter.MyViewHolder} handlers. */
public final class SearchProductCallback implements GeneralCallback {
    public final int type;
    public final SearchAdapter.MyViewHolder holder;
    public final int position;
    public final View view;
    public final ProductModel model;

    public SearchProductCallback(SearchAdapter.MyViewHolder holder, int position,
                                 ProductModel model, View view, int type) {
        this.type = type;
        this.holder = holder;
        this.position = position;
        this.model = model;
        this.view = view;
    }

    @Override
    public void actionCompleted() {
        // Type 0 resumes the add path and any other value resumes removal. The handlers take the
        // model first and the holder third, unlike the constructor order.
        switch (type) {
            case 0:
                SearchAdapter.MyViewHolder.onAddToCartWithLimitClick(model, position, holder, view);
                break;
            default:
                SearchAdapter.MyViewHolder.onRemoveFromCartClick(model, position, holder, view);
                break;
        }
    }
}
