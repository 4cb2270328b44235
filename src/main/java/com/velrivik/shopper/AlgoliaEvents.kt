/*
 * Declares a singleton addToCart hook that takes a query id and a product id.
 */
package com.velrivik.shopper

object AlgoliaEvents {
    fun addToCart(queryId: String, productId: String) {
    }
}
