/*
 * Retry action that repeats the promo-code request for the retailer id captured when it was built.
 */
package com.ixtatro.shoppercore.checkout

internal class GetPromoCodesRetry(
    private val model: CheckoutViewModel,
    private val retailerId: Int
) : () -> Unit {
    override fun invoke() = model.getPromoCodes(retailerId)
}
