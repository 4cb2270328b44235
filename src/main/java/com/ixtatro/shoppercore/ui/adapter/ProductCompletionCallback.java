/*
 * Completion callback that, when actionCompleted fires, calls the add-completed or
 * remove-completed handler on ProductAdapter.MyViewHolder. It passes the position, view, product
 * and holder it was built with. Because it keeps the View, the handler receives the same view
 * reference that was given at construction, not whatever the row shows later.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.view.View;

import com.ixtatro.shoppercore.interfaces.GeneralCallback;
import com.ixtatro.shoppercore.model.products.ProductModel;

public final class ProductCompletionCallback implements GeneralCallback {
    public final ProductAdapter.MyViewHolder holder;
    public final ProductModel product;
    public final View view;
    public final int position;
    public final int mode;

    public ProductCompletionCallback(ProductAdapter.MyViewHolder myViewHolder, ProductModel productModel, View view, int position, int mode) {
        this.mode = mode;
        this.holder = myViewHolder;
        this.product = productModel;
        this.view = view;
        this.position = position;
    }

    @Override
    public final void actionCompleted() {
        ProductAdapter.MyViewHolder myViewHolder = this.holder;
        ProductModel productModel = this.product;
        View view = this.view;
        int position = this.position;
        int mode = this.mode;
        // Only mode 0 reports an add; 1 or any other value reports a removal.
        switch (mode) {
            case 0:
                ProductAdapter.MyViewHolder.onAddCompleted(position, view, productModel, myViewHolder);
                return;
            default:
                ProductAdapter.MyViewHolder.onRemoveCompleted(position, view, productModel, myViewHolder);
                return;
        }
    }
}
