/*
 * Callbacks for order cards; rating and replacement taps default to doing nothing, so only
 * onOrderClicked must be implemented.
 */
package com.ixtatro.shoppercore.interfaces

import com.ixtatro.shoppercore.model.orders.orderHistory.Orders

interface OrderCardClickListener {
    fun onOrderClicked(order: Orders)
    fun onOrderRattingClicked(order: Orders) {}
    fun onChooseReplacementClicked(order: Orders) {}
}
