/*
 * Builds an order details fragment for confirm.order and has the Home activity clear the back
 * stack up to it.
 */
package com.ixtatro.shoppercore.ui.fragment

import com.ixtatro.shoppercore.ui.activity.Home

private class SetConfirmationNavigation(private val confirm: CancelOrderFragmentConfirm) {
    fun execute() {
        val fragment = OrderDetailsFragment.getInstance(
            confirm.order
        )

        //clear stack till the order details screen
        (confirm.activity as Home).clearStackTill(fragment)
    }
}
