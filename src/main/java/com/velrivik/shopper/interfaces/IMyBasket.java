/*
 * Basket row callbacks; add and subtract receive the row's quantity, price and total TextViews so
 * the implementer can update them directly, while removePosition needs only the product.
 */
package com.velrivik.shopper.interfaces;

import android.widget.TextView;

import com.velrivik.shopper.model.products.ProductModel;

public interface IMyBasket {
    void addProduct(TextView qty, TextView price, TextView total, ProductModel productModel);

    void removePosition(ProductModel productModel);

    void subtractProduct(TextView qty, TextView price, TextView total, ProductModel productModel);
}
