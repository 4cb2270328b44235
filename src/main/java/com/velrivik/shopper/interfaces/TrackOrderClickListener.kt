/*
 * Callback fired when tracking is requested for the given order.
 */
package com.velrivik.shopper.interfaces

import com.velrivik.shopper.model.orders.orderHistory.Orders

interface TrackOrderClickListener {
    fun onOrderTrackingClicked(order: Orders)
}
