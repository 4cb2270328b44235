/*
 * Provides one lazily created shared instance. Each of its event methods first checks
 * ShopperCoreData's logging flag, so this logging can be switched off in one place.
 */
package com.ixtatro.shoppercore.eventLogging

import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.model.products.ProductModel

class AppsFlyerEvents {

    companion object {
        private var instance: AppsFlyerEvents? = null

        /**
         * Creates the instance on the first call and returns that same object on later calls.
         */
        fun getInstance(): AppsFlyerEvents {
            if (instance == null) {
                instance = AppsFlyerEvents()
            }
            return instance!!
        }
    }

    fun checkoutBegin(currency: String, totalAmount: Double) {
        if (ShopperCoreData.getInstance().isLoggingEnabled) {
        }
    }


    fun addToCart(product: ProductModel) {
        // The product id is read before the logging check, so it is read even when logging is off.
        val productId = product.id
        if (ShopperCoreData.getInstance().isLoggingEnabled) {
        }
    }

    fun search(searchString: String?) {
        if (ShopperCoreData.getInstance().isLoggingEnabled) {
        }
    }

    fun purchaseOrder(basketProducts: List<ProductModel?>?, totalAmount: Double) {
        if (ShopperCoreData.getInstance().isLoggingEnabled) {
        }
    }

    fun register() {
        if (ShopperCoreData.getInstance().isLoggingEnabled) {
        }
    }
}
