/*
 * Handles taps on a search result's cart controls, choosing add-to-cart, increment or decrement by
 * type. It passes the product, its row position, the holder and the clicked view.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.view.View;

import com.ixtatro.shoppercore.model.products.ProductModel;

/** Click listener for product actions in SearchAdapter.MyViewHolder. */
public final class SearchProductClickListener implements View.OnClickListener {
    public final int type;
    public final SearchAdapter.MyViewHolder holder;
    public final ProductModel product;
    public final int position;

    public SearchProductClickListener(SearchAdapter.MyViewHolder holder, int position,
                                      ProductModel product, int type) {
        this.type = type;
        this.holder = holder;
        this.position = position;
        this.product = product;
    }

    /**
     * The three-argument form presets type 1, the increment path. Note that the product and
     * position swap places relative to the four-argument constructor.
     */
    public SearchProductClickListener(SearchAdapter.MyViewHolder holder,
                                      ProductModel product, int position) {
        this.type = 1;
        this.holder = holder;
        this.product = product;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Code 0 adds from bind, 1 increments, and 2 or any other value decrements.
        switch (type) {
            case 0:
                SearchAdapter.MyViewHolder.onAddToCartClickFromBind(product, position, holder, v);
                break;
            case 1:
                SearchAdapter.MyViewHolder.onQuantityIncrementClick(product, position, holder, v);
                break;
            default:
                SearchAdapter.MyViewHolder.onQuantityDecrementClick(product, position, holder, v);
                break;
        }
    }
}
