/*
 * Receives the updated product from ProductDetailSheetFragment and forwards it to one of three
 * handlers, chosen by mode. The product and position stored when the listener was created go along
 * with it. The adapter field is typed Object and may hold a view holder or a SearchAdapter,
 * depending on mode.
 */
package com.ixtatro.shoppercore.ui.adapter;

import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.ui.product_detail.ProductDetailSheetFragment;

public final class ProductDetailUpdateListener implements ProductDetailSheetFragment.NotifyItemUpdateListener {
    public final Object adapter;
    public final ProductModel product;
    public final int position;
    public final int mode;

    public ProductDetailUpdateListener(Object obj, ProductModel productModel, int position, int mode) {
        this.mode = mode;
        this.adapter = obj;
        this.product = productModel;
        this.position = position;
    }

    @Override
    public final void onNotifyUpdate(ProductModel productModel) {
        int position = this.position;
        ProductModel originalProduct = this.product;
        Object obj = this.adapter;
        int mode = this.mode;
        // Mode 0 expects a ProductAdapter.MyViewHolder and 1 a
        // ProductAdapterSubstitutions.MyViewHolder; 2 or any other value expects a SearchAdapter.
        // Each handler gets the stored product before the new one.
        switch (mode) {
            case 0:
                ProductAdapter.MyViewHolder.onDetailUpdated((ProductAdapter.MyViewHolder) obj, originalProduct, position, productModel);
                return;
            case 1:
                ProductAdapterSubstitutions.MyViewHolder.onDetailUpdated((ProductAdapterSubstitutions.MyViewHolder) obj, originalProduct, position, productModel);
                return;
            default:
                SearchAdapter.notifyItemAfterUpdate((SearchAdapter) obj, originalProduct, position, productModel);
        }
    }
}
