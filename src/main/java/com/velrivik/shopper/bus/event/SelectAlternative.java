/*
 * Event pairing a parent product with the alternative product chosen for it.
 */
package com.velrivik.shopper.bus.event;

import com.velrivik.shopper.model.products.ProductModel;

public class SelectAlternative {
    /**
     * These fields are package-private, so classes in this package can read or change them without
     * the getters.
     */
    ProductModel parentProduct;
    ProductModel selectedProduct;
    int parentProductId;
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
