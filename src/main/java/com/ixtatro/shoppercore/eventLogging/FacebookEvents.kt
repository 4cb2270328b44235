/*
 * Keeps one lazily created shared instance. Building it runs initLogger once, and its event
 * methods take product, search and basket data from callers.
 */
package com.ixtatro.shoppercore.eventLogging

import com.ixtatro.shoppercore.model.products.ProductModel

class FacebookEvents {

    init {
        initLogger()
    }

    private fun initLogger() {
    }

    fun addToCart(product: ProductModel) {
        val productUid = product.id
    }

    fun viewItem() {
    }

    fun search(searchString: String?) {
    }

    fun logCheckoutBegin() {
    }

    fun logAddPaymentInfoEventFacebook() {
    }

    fun register() {
    }

    fun purchaseOrder(basketProducts: List<ProductModel?>?, totalAmount: Double) {
    }

    companion object {
        private var instance: FacebookEvents? = null
        /**
         * Builds the instance on the first call, which also runs initLogger. Later calls return
         * the same object.
         */
        fun getInstance(): FacebookEvents {
            if (instance == null) {
                instance = FacebookEvents()
            }
            return instance!!
        }
    }
}
