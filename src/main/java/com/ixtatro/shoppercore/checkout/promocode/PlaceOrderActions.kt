/*
 * Closed set of place-order outcomes; only EnableCheckout carries data, a mutable flag.
 */
package com.ixtatro.shoppercore.checkout.promocode

sealed class PlaceOrderActions {
    object TabbyBrowsing : PlaceOrderActions()
    object PaymentAuthorization : PlaceOrderActions()
    data class EnableCheckout(var isEnabled : Boolean) : PlaceOrderActions()
    object ThankYou : PlaceOrderActions()
}
