/*
 * Routes a click on a basket row to one of three static handlers on
 * MyBasketAdapter.BasketItemViewHolder, chosen by the mode fixed at construction. The holder,
 * product and position stored when the listener is made go to the handler unchanged, together with
 * the clicked view. A listener built for one row therefore keeps acting on that row's data until
 * it is replaced.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.view.View;

import com.ixtatro.shoppercore.model.products.ProductModel;

public final class BasketItemClickListener implements View.OnClickListener {
    public final MyBasketAdapter.BasketItemViewHolder holder;
    public final ProductModel product;
    public final int position;
    public final int mode;

    public BasketItemClickListener(MyBasketAdapter.BasketItemViewHolder basketItemViewHolder, ProductModel productModel, int position, int mode) {
        this.mode = mode;
        this.holder = basketItemViewHolder;
        this.product = productModel;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        MyBasketAdapter.BasketItemViewHolder basketItemViewHolder = this.holder;
        int position = this.position;
        ProductModel productModel = this.product;
        // Mode 0 increases and 1 decreases; any other value, such as 2 or -1, falls to the remove
        // handler.
        switch (mode) {
            case 0:
                MyBasketAdapter.BasketItemViewHolder.onIncreaseClick(basketItemViewHolder, productModel, position, view);
                return;
            case 1:
                MyBasketAdapter.BasketItemViewHolder.onDecreaseClick(basketItemViewHolder, productModel, position, view);
                return;
            default:
                MyBasketAdapter.BasketItemViewHolder.onRemoveClick(basketItemViewHolder, productModel, position, view);
                return;
        }
    }
}
