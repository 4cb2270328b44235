/*
 * Callbacks for an order card: opening the order or choosing its replacements.
 */
package com.velrivik.shopper.interfaces

import com.velrivik.shopper.model.orders.orderHistory.Orders

interface OrderCardClickListener {
    fun onOrderClicked(order: Orders)
    fun onChooseReplacementClicked(order: Orders)
}
