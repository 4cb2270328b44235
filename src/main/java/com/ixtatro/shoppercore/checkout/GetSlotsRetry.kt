/*
 * Retry action that reruns the parameterless slot request on the view model, passing the same
 * callback again.
 */
package com.ixtatro.shoppercore.checkout

import com.ixtatro.shoppercore.interfaces.GeneralCallback

internal class GetSlotsRetry(
    private val model: CheckoutViewModel,
    private val callback: GeneralCallback
) : () -> Unit {
    override fun invoke() = model.getSlots(callback)
}
