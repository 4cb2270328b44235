/*
 * Sends favorite, notify-me and promotion taps on a ProductAdapter row to static handlers on
 * ProductAdapter.MyViewHolder. The handlers get the stored holder and product plus the clicked
 * view, but no position.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.view.View;

import com.ixtatro.shoppercore.model.products.ProductModel;

public final class ProductClickListener implements View.OnClickListener {
    public final ProductAdapter.MyViewHolder holder;
    public final ProductModel product;
    public final int mode;

    public ProductClickListener(ProductAdapter.MyViewHolder myViewHolder, int mode, ProductModel productModel) {
        this.mode = mode;
        this.holder = myViewHolder;
        this.product = productModel;
    }

    @Override
    public final void onClick(View view) {
        ProductModel productModel = this.product;
        ProductAdapter.MyViewHolder myViewHolder = this.holder;
        int mode = this.mode;
        // Mode 0 goes to the favorite handler and 1 to notify-me; any other value goes to the
        // promotion handler.
        switch (mode) {
            case 0:
                ProductAdapter.MyViewHolder.onFavoriteClick(myViewHolder, productModel, view);
                return;
            case 1:
                ProductAdapter.MyViewHolder.onNotifyMeClick(myViewHolder, productModel, view);
                return;
            default:
                ProductAdapter.MyViewHolder.onPromotionClick(myViewHolder, productModel, view);
                return;
        }
    }
}
