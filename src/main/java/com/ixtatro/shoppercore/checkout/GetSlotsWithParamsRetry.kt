/*
 * Retry action that repeats the slot request with the retailer, delivery zone and item count it
 * was built with. It also passes back the original callback, so the retry behaves like the first
 * call.
 */
package com.ixtatro.shoppercore.checkout

import com.ixtatro.shoppercore.interfaces.GeneralCallback

internal class GetSlotsWithParamsRetry(
    private val model: CheckoutViewModel,
    private val retailerId: Int,
    private val deliveryZoneId: Int,
    private val itemCount: Int,
    private val callback: GeneralCallback
) : () -> Unit {
    override fun invoke() = model.getSlots(retailerId, deliveryZoneId, itemCount, callback)
}
