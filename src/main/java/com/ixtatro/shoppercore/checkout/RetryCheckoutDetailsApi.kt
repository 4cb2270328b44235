/*
 * Retries loading checkout details by calling setCheckoutDetails with no arguments.
 */
package com.ixtatro.shoppercore.checkout

internal fun CheckoutViewModel.retryCheckoutDetailsApi() {
    setCheckoutDetails()
}
