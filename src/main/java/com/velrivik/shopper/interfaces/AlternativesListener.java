/*
 * Callbacks for product alternatives; addItem takes the base product first and the added one
 * second, while removeItem takes the removed item first and the base product second.
 */
package com.velrivik.shopper.interfaces;

import com.velrivik.shopper.model.products.ProductModel;

public interface AlternativesListener {
    void deleteItem(ProductModel productModel);
    void viewMoreClicked(ProductModel itemClicked);
    void addItem(ProductModel productModel, ProductModel itemAdded);
    void removeItem(ProductModel itemRemoved, ProductModel productModel);
    void replaceItem(ProductModel itemRemoved, ProductModel itemAdded);
}
