/*
 * Event object pairing a parent ProductModel with the alternative ProductModel chosen for it; both
 * fields are package-private and not final, though only the constructor here assigns them.
 */
package com.ixtatro.shoppercore.bus.event;

import com.ixtatro.shoppercore.model.products.ProductModel;

public class SelectAlternative {

    ProductModel parentProduct;
    ProductModel selectedProduct;

    public SelectAlternative(ProductModel parentProduct, ProductModel selectedProduct) {
        this.parentProduct = parentProduct;
        this.selectedProduct = selectedProduct;
    }

    public ProductModel getParentProduct() {
        return parentProduct;
    }

    public ProductModel getSelectedProduct() {
        return selectedProduct;
    }
}
