/*
 * Click listener for substitution-row actions that need no adapter position. The action code picks
 * view-more, remove or delete on ProductAdapterSubstitutions.MyViewHolder, which receives the
 * holder, product and clicked view.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.view.View;

import com.ixtatro.shoppercore.model.products.ProductModel;

public final class SubstitutionViewClickListener implements View.OnClickListener {
    public final ProductAdapterSubstitutions.MyViewHolder holder;
    public final ProductModel product;
    public final int action;

    public SubstitutionViewClickListener(ProductAdapterSubstitutions.MyViewHolder myViewHolder, int action, ProductModel productModel) {
        this.action = action;
        this.holder = myViewHolder;
        this.product = productModel;
    }

    @Override
    public final void onClick(View view) {
        // Any code other than 0 or 1 ends up in the delete handler.
        switch (this.action) {
            case 0:
                ProductAdapterSubstitutions.MyViewHolder.handleViewMoreClick(this.holder, this.product, view);
                return;
            case 1:
                ProductAdapterSubstitutions.MyViewHolder.handleRemoveClick(this.holder, this.product, view);
                return;
            default:
                ProductAdapterSubstitutions.MyViewHolder.handleDeleteClick(this.holder, this.product, view);
                return;
        }
    }
}
