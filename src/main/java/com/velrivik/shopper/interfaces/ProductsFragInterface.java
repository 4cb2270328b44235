/*
 * Pushes new product and brand lists to the implementer, and tells it when it became visible,
 * along with a RetailerSubCategories.
 */
package com.velrivik.shopper.interfaces;

import com.velrivik.shopper.model.products.ProductModel;
import com.velrivik.shopper.model.products.brandProducts.BrandProducts;
import com.velrivik.shopper.ui.store.model.entity.local.RetailerSubCategories;

import java.util.ArrayList;

public interface ProductsFragInterface {
    void newProductsList(ArrayList<ProductModel> productModels);
    void newBrandsList(ArrayList<BrandProducts> brands);
    void fragmentBecameVisible(RetailerSubCategories retailerSubCategories);
}
