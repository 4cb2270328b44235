/*
 * Callbacks for a product's alternative: replace, add or remove it against the original
 * ProductModel, delete it, or view more.
 */
package com.ixtatro.shoppercore.interfaces;

import com.ixtatro.shoppercore.model.products.ProductModel;

public interface AlternativesListener {

    void replaceItem(ProductModel altProduct, ProductModel product);

    void removeItem(ProductModel altProduct, ProductModel product);

    void addItem(ProductModel altProduct, ProductModel product);

    void deleteItem(ProductModel altProduct);

    void viewMoreClicked(ProductModel altProduct);

}
