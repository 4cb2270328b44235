/*
 * Callback that takes the order whose tracking action was tapped.
 */
package com.ixtatro.shoppercore.interfaces

import com.ixtatro.shoppercore.model.orders.orderHistory.Orders

interface TrackOrderClickListener {
    fun onOrderTrackingClicked(order: Orders)
}
