/*
 * Orders delivery slots by estimatedTimeMillisUTC in ascending order, so the earliest estimated
 * time sorts first.
 */
package com.velrivik.shopper.utils.comparator

import com.velrivik.shopper.model.retailer_delivery_slots.RetailerDeliverySlot

class SlotTimeByIdComparator : Comparator<RetailerDeliverySlot> {
    override fun compare(o1: RetailerDeliverySlot, o2: RetailerDeliverySlot): Int {
        return  o1.estimatedTimeMillisUTC.compareTo(o2.estimatedTimeMillisUTC)
    }
}
