/*
 * Callback for picking a store for a product, where the store may be null.
 */
package com.velrivik.shopper.interfaces

import com.velrivik.shopper.model.Retailer
import com.velrivik.shopper.model.products.ProductModel

interface DeeplinkStoreClickListener {
    fun onStoreClicked(productModel: ProductModel, store: Retailer?)
}
