/*
 * Event object carrying a single ProductModel, stored in a final field and returned by getProduct.
 */
package com.ixtatro.shoppercore.bus.event;

import com.ixtatro.shoppercore.model.products.ProductModel;

public class ShowPg18SnackBar {

    private final ProductModel product;

    public ShowPg18SnackBar(ProductModel product) {
        this.product = product;
    }

    public ProductModel getProduct() {
        return product;
    }
}
