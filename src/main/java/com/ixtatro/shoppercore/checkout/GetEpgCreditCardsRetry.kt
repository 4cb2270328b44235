/*
 * Retry action that repeats the EPG credit-card request on the given view model.
 */
package com.ixtatro.shoppercore.checkout

internal class GetEpgCreditCardsRetry(private val model: CheckoutViewModel) : () -> Unit {
    override fun invoke() = model.getEPGCreditCards()
}
