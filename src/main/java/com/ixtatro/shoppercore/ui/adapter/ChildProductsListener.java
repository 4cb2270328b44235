/*
 * Bridges product detail sheet events back to one row of ChildProductsAdapter, with the row fixed
 * by the position captured at construction.
 */
package com.ixtatro.shoppercore.ui.adapter;

import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.ui.product_detail.ProductDetailSheetFragment;

/** Listener for updates inside child products adapter. */
public final class ChildProductsListener implements ProductDetailSheetFragment.AddToCartListener, ProductDetailSheetFragment.NotifyItemUpdateListener {
    public final ChildProductsAdapter adapter;
    public final int position;

    public ChildProductsListener(ChildProductsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Forwards the model and the added quantity, tagged with the row position captured at
     * construction.
     */
    @Override
    public void onAddedToCart(ProductModel model, int qty) {
        ChildProductsAdapter.notifyItemChangedAt(adapter, position, model, qty);
    }

    @Override
    public void onNotifyUpdate(ProductModel model) {
        ChildProductsAdapter.updateItemFromModel(adapter, position, model);
    }
}
