/*
 * Single click listener class shared by the substitution rows. The action code given at
 * construction chooses which of five static MyViewHolder handlers receives the tap, along with the
 * fixed position and product and the view that was clicked.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.view.View;

import com.ixtatro.shoppercore.model.products.ProductModel;

public final class SubstitutionClickListener implements View.OnClickListener {
    public final ProductAdapterSubstitutions.MyViewHolder holder;
    public final int position;
    public final ProductModel product;
    public final int action;

    /**
     * Arguments come in the order position, action, product, holder, unlike the sibling listeners.
     * Swapping the two ints still compiles but sends taps to a different handler.
     */
    public SubstitutionClickListener(int position, int action, ProductModel productModel, ProductAdapterSubstitutions.MyViewHolder myViewHolder) {
        this.action = action;
        this.holder = myViewHolder;
        this.position = position;
        this.product = productModel;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 3 map to add-to-cart, decrement, add-item and increment. Anything else, not
        // just 4, runs quick add.
        switch (this.action) {
            case 0:
                ProductAdapterSubstitutions.MyViewHolder.handleAddToCartClick(this.position, view, this.product, this.holder);
                return;
            case 1:
                ProductAdapterSubstitutions.MyViewHolder.handleDecrementClick(this.position, view, this.product, this.holder);
                return;
            case 2:
                ProductAdapterSubstitutions.MyViewHolder.handleAddItemClick(this.position, view, this.product, this.holder);
                return;
            case 3:
                ProductAdapterSubstitutions.MyViewHolder.handleIncrementClick(this.position, view, this.product, this.holder);
                return;
            default:
                ProductAdapterSubstitutions.MyViewHolder.handleQuickAddClick(this.position, view, this.product, this.holder);
                return;
        }
    }
}
