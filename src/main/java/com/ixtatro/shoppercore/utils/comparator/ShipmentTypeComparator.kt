/*
 * Orders OrderShipments by the natural ordering of their shipmentType, for use when sorting
 * shipments.
 */
package com.ixtatro.shoppercore.utils.comparator

import com.ixtatro.shoppercore.model.orders.orderHistory.OrderShipments

class ShipmentTypeComparator : Comparator<OrderShipments> {
    override fun compare(
        o1: OrderShipments,
        o2: OrderShipments
    ): Int {
        // Both shipmentType values must be non-null, or the !! operator throws a
        // NullPointerException.
        return o1.shipmentType!!.compareTo(o2.shipmentType!!)
    }
}
