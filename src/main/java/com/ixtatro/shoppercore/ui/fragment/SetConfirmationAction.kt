/*
 * Function object that passes each received order to setConfirmation on the given
 * CancelOrderFragmentConfirm.
 */
package com.ixtatro.shoppercore.ui.fragment

import com.ixtatro.shoppercore.model.orders.orderHistory.Orders

internal class SetConfirmationAction(private val confirm: CancelOrderFragmentConfirm) : (Orders) -> Unit {
    override fun invoke(orders: Orders) {
        confirm.setConfirmation(orders)
    }
}
