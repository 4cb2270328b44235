/*
 * Pairs a Retailer with a ProductModel; the constructor needs both, and neither can be null.
 */
package com.ixtatro.shoppercore.model

import com.ixtatro.shoppercore.model.products.ProductModel

class DeeplinkStoreModel {
    var retailer: Retailer
    var productModel: ProductModel

    constructor(retailer: Retailer, productModel: ProductModel) {
        this.retailer = retailer
        this.productModel = productModel
    }
}
