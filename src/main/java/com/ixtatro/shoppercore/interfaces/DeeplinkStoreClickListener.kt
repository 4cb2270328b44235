/*
 * Callback for picking a store for a product; the store may be null.
 */
package com.ixtatro.shoppercore.interfaces

import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.products.ProductModel

interface DeeplinkStoreClickListener {
    fun onStoreClicked(productModel: ProductModel, store: Retailer?)
}
