/*
 * Pushes new ProductModel and BrandProducts lists to an implementer, and tells it when it became
 * visible for a RetailerSubCategories entry.
 */
package com.ixtatro.shoppercore.interfaces;

import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.model.products.brandProducts.BrandProducts;
import com.ixtatro.shoppercore.ui.store.model.entity.local.RetailerSubCategories;

import java.util.ArrayList;

public interface ProductsFragInterface {
    void newProductsList(ArrayList<ProductModel> productsList);
    void newBrandsList(ArrayList<BrandProducts> brands);
    void fragmentBecameVisible(RetailerSubCategories subCategories);
}
