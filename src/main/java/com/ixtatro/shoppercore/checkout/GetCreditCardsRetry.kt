/*
 * Retry action that repeats the credit-card request on the given view model.
 */
package com.ixtatro.shoppercore.checkout

internal class GetCreditCardsRetry(private val model: CheckoutViewModel) : () -> Unit {
    override fun invoke() = model.getCreditCards()
}
