/*
 * Reports a click on a product category, identified by its string id.
 */
package com.velrivik.shopper.interfaces;

public interface ProductCategoryClickListener {
    void onProductCategoryClick(String productCategoryId);
}
