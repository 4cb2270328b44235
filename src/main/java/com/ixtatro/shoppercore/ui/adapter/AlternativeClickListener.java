/*
 * Click listener built by AlternativesProductAdapter that sends a tap to one of three static
 * handlers on its MyViewHolder. Each handler gets the position and product fixed at construction
 * together with the clicked view.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.view.View;

import com.ixtatro.shoppercore.model.products.ProductModel;

public final class AlternativeClickListener implements View.OnClickListener {
    public final AlternativesProductAdapter.MyViewHolder holder;
    public final int position;
    public final ProductModel product;
    public final int action;

    public AlternativeClickListener(AlternativesProductAdapter.MyViewHolder myViewHolder, ProductModel productModel, int position, int action) {
        this.action = action;
        this.holder = myViewHolder;
        this.position = position;
        this.product = productModel;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 opens the detail sheet and 1 increments. Every other value, expected or not,
        // runs the decrement handler.
        switch (this.action) {
            case 0:
                AlternativesProductAdapter.MyViewHolder.showDetailSheet(this.position, view, this.product, this.holder);
                return;
            case 1:
                AlternativesProductAdapter.MyViewHolder.handleIncrementClick(this.position, view, this.product, this.holder);
                return;
            default:
                AlternativesProductAdapter.MyViewHolder.handleDecrementClick(this.position, view, this.product, this.holder);
                return;
        }
    }
}
