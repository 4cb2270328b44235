/*
 * Orders retailers by the estimated delivery time of their first delivery slot, converted to
 * milliseconds, earliest first.
 */
package com.ixtatro.shoppercore.utils.comparator

import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlot
import com.ixtatro.shoppercore.utils.AppUtils

class StoreSlotComparator : Comparator<Retailer>{
    override fun compare(o1: Retailer, o2: Retailer): Int {
        // Needs a non-empty slot list whose first entry is a RetailerDeliverySlot; otherwise the
        // indexing or the cast throws.
        val millisFromDate1 = AppUtils.getMillisFromDate(((o1.deliverySlots[0] as RetailerDeliverySlot).estimated_delivery_at))
        val millisFromDate2 = AppUtils.getMillisFromDate(((o2.deliverySlots[0] as RetailerDeliverySlot).estimated_delivery_at))
        return millisFromDate1.compareTo(millisFromDate2)
    }

}
