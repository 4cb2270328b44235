/*
 * Routes add, increase, decrease, item and promotion-add clicks on a product row to static
 * handlers on ProductAdapter.MyViewHolder. Each handler receives the stored position, the clicked
 * view, the product and the holder, in that order.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.view.View;

import com.ixtatro.shoppercore.model.products.ProductModel;

public final class ProductActionClickListener implements View.OnClickListener {
    public final ProductAdapter.MyViewHolder holder;
    public final ProductModel product;
    public final int position;
    public final int mode;

    /**
     * The parameter order (position, mode, product, holder) differs from the field order; position
     * and mode are both int, so swapping them would still compile.
     */
    public ProductActionClickListener(int position, int mode, ProductModel productModel, ProductAdapter.MyViewHolder myViewHolder) {
        this.mode = mode;
        this.holder = myViewHolder;
        this.product = productModel;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        ProductAdapter.MyViewHolder myViewHolder = this.holder;
        ProductModel productModel = this.product;
        int mode = this.mode;
        // Mode 0 adds, 1 increases, 2 decreases, 3 goes to the item handler, and 4 or any other
        // value takes the promotion-add path.
        switch (mode) {
            case 0:
                ProductAdapter.MyViewHolder.onAddClick(position, view, productModel, myViewHolder);
                return;
            case 1:
                ProductAdapter.MyViewHolder.onIncreaseClick(position, view, productModel, myViewHolder);
                return;
            case 2:
                ProductAdapter.MyViewHolder.onDecreaseClick(position, view, productModel, myViewHolder);
                return;
            case 3:
                ProductAdapter.MyViewHolder.onItemClick(position, view, productModel, myViewHolder);
                return;
            default:
                ProductAdapter.MyViewHolder.onPromotionAddClick(position, view, productModel, myViewHolder);
                return;
        }
    }
}
