/*
 * Bundles a retailer with a product model, both reassignable.
 */
package com.velrivik.shopper.model

import com.velrivik.shopper.model.products.ProductModel

class DeeplinkStoreModel(var retailer : Retailer,var productModel: ProductModel) {
}
