/*
 * Handles taps on a search row's product image: unless the adapter is in brand-search mode, it
 * opens the image dialog for this product and, when the dialog reports a selection, rebinds the
 * row at the stored position.
 */
package com.velrivik.shopper.ui.adapter;

import android.view.View;

import com.velrivik.shopper.dialogs.ImageDialog;
import com.velrivik.shopper.model.products.ProductModel;

class ProductImageClickListener implements View.OnClickListener {

    final SearchAdapter adapter;
    final ProductModel product;
    final int position;

    ProductImageClickListener(final SearchAdapter adapter, final ProductModel product, final int position) {
        this.adapter = adapter;
        this.product = product;
        this.position = position;

    }

    @Override
    public void onClick(View view) {
        if(!adapter.isBrandSearch) {
            ImageDialog.show(adapter.context, product, (selectedModel, index) -> adapter.notifyItemChanged(position));
        }
    }
}
