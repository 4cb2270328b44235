/*
 * Orders delivery slots by their estimated UTC time in milliseconds, earliest first.
 */
package com.ixtatro.shoppercore.utils.comparator

import com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlot

class SlotTimeByIdComparator : Comparator<RetailerDeliverySlot> {
    override fun compare(o1: RetailerDeliverySlot, o2: RetailerDeliverySlot): Int {
        // Returns exactly -1, 0 or 1; for example, slots at 1000 and 2000 give -1.
        return if (o1.estimatedTimeMillisUTC < o2.estimatedTimeMillisUTC)
            -1
        else if (o1.estimatedTimeMillisUTC > o2.estimatedTimeMillisUTC)
            1
        else
            0
    }

}
