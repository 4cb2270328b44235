/*
 * Retries the cancel/edit details load through the same no-argument setCheckoutDetails call.
 */
package com.ixtatro.shoppercore.checkout

internal fun CheckoutViewModel.retryCheckoutDetailsApiCancelEdit() {
    setCheckoutDetails()
}
