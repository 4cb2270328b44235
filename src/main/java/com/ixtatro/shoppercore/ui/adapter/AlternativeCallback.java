/*
 * Carries a view holder, product and action code from AlternativesProductAdapter so that three
 * events reach static handlers on AlternativesProductAdapter.MyViewHolder: completion of a general
 * action, an add from the product detail sheet, and an update notice from that sheet. All three
 * fields are set once at construction and passed unchanged to each handler.
 */
package com.ixtatro.shoppercore.ui.adapter;

import com.ixtatro.shoppercore.interfaces.GeneralCallback;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.ui.product_detail.ProductDetailSheetFragment;

public final class AlternativeCallback implements GeneralCallback, ProductDetailSheetFragment.AddToCartListener,
        ProductDetailSheetFragment.NotifyItemUpdateListener {
    public final AlternativesProductAdapter.MyViewHolder holder;
    public final ProductModel product;
    public final int action;

    public AlternativeCallback(AlternativesProductAdapter.MyViewHolder myViewHolder, ProductModel productModel, int action) {
        this.action = action;
        this.holder = myViewHolder;
        this.product = productModel;
    }

    @Override
    public final void actionCompleted() {
        // Action 0 runs the quick add and 1 shows the quantity controls. Any other value,
        // including a negative one, falls through to the add-again handler.
        switch (this.action) {
            case 0:
                AlternativesProductAdapter.MyViewHolder.handleQuickAdd(this.holder, this.product);
                return;
            case 1:
                AlternativesProductAdapter.MyViewHolder.showQuantityControls(this.holder, this.product);
                return;
            default:
                AlternativesProductAdapter.MyViewHolder.handleQuickAddAgain(this.holder, this.product);
                return;
        }
    }

    @Override
    public final void onAddedToCart(ProductModel productModel, int quantity) {
        AlternativesProductAdapter.MyViewHolder.handleReplaceClick(this.holder, this.product, this.action, productModel, quantity);
    }

    @Override
    public final void onNotifyUpdate(ProductModel productModel) {
        AlternativesProductAdapter.MyViewHolder.syncNotifiedFlag(this.holder, this.product, this.action, productModel);
    }
}
