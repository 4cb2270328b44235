/*
 * GeneralCallback used by ProductAdapterSubstitutions. When the awaited action completes, it calls
 * a static handler on the adapter's MyViewHolder with the position, view and product captured when
 * the callback was created.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.view.View;

import com.ixtatro.shoppercore.interfaces.GeneralCallback;
import com.ixtatro.shoppercore.model.products.ProductModel;

public final class SubstitutionCallback implements GeneralCallback {
    public final ProductAdapterSubstitutions.MyViewHolder holder;
    public final ProductModel product;
    public final View view;
    public final int position;
    public final int action;

    public SubstitutionCallback(ProductAdapterSubstitutions.MyViewHolder myViewHolder, ProductModel productModel, View view, int position, int action) {
        this.action = action;
        this.holder = myViewHolder;
        this.product = productModel;
        this.view = view;
        this.position = position;
    }

    @Override
    public final void actionCompleted() {
        // Only action 0 triggers the replace handler; every other code runs add-again.
        switch (this.action) {
            case 0:
                ProductAdapterSubstitutions.MyViewHolder.handleReplaceClick(this.position, this.view, this.product, this.holder);
                return;
            default:
                ProductAdapterSubstitutions.MyViewHolder.handleAddAgainClick(this.position, this.view, this.product, this.holder);
                return;
        }
    }
}
