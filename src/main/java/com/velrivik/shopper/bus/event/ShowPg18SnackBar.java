/*
 * Event wrapping one ProductModel for a subscriber that shows the Pg18 snack bar.
 */
package com.velrivik.shopper.bus.event;

import com.velrivik.shopper.model.products.ProductModel;

public class ShowPg18SnackBar {

    private ProductModel product;

    public ShowPg18SnackBar(ProductModel product) {
        this.product = product;
    }

    public ProductModel getProduct() {
        return product;
    }
}
